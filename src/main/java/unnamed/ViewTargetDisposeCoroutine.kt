/*
 * Coroutine body that disposes the manager's current request. It cancels the request's job and
 * removes the target, when it is a LifecycleObserver, from the request's lifecycle. It then
 * removes the request itself as an observer.
 */
package unnamed

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

class ViewTargetDisposeCoroutine(private val manager: ViewTargetRequestManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = manager.currentRequest
        current?.let {
            val lifecycle = current.lifecycle
            it.job.cancel(null)
            val target = current.target
            if (target is LifecycleObserver) {
                lifecycle.removeObserver(target)
            }
            lifecycle.removeObserver(current)
        }
        // Cleared even when there was no request, so a second run finds nothing to dispose.
        manager.currentRequest = null
    }
}
