package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Handle the [CoroutineScope] that is remembered in this position. This effectively cancels
 * the scope once this position is forgotten or abandoned.
 */
class ScopeCancelHandler(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    /**
     * Abandoned and forgotten are treated alike. A RememberedScope cancels itself; any other scope
     * gets LeftCompositionCancellationException as its cause.
     */
    override fun onAbandoned() {
        if (scope is RememberedScope) {
            scope.cancelScope()
        }else {
            scope.cancel(LeftCompositionCancellationException())
        }

    }

    override fun onForgotten() {
        if (scope is RememberedScope) {
            scope.cancelScope()
        } else {
            scope.cancel(LeftCompositionCancellationException())
        }

    }
}
