/*
 * Checks that a pointer's raw screen x and y are both finite.
 */
package unnamed

import android.view.MotionEvent

object TouchPointValidator {
    fun isPointerFinite(event: MotionEvent, index: Int): Boolean {
        val x = event.getRawX(index)
        val y = event.getRawY(index)
        return x.isFinite() && y.isFinite()
    }
}
