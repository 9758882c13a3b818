/*
 * Defers a call to AndroidComposeView.F with the captured event and view until invoked, then
 * returns that call's result.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

class MotionEventLambda(
    val event: MotionEvent,
    val view: AndroidComposeView
) : Function0<Any?> {
    override fun invoke(): Any? {
        return AndroidComposeView.F(event, view)
    }
}
