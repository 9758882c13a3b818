/*
 * Continuation that records the resumed result, sets the sign bit of its label and calls view.y
 * again with null and itself, then reports suspension.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextInputSessionContinuation(
    private val view: AndroidComposeView,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    private var result: Any? = null

    private var label = 0

    override  fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        view.y(null, this)

        return  COROUTINE_SUSPENDED
    }
}
