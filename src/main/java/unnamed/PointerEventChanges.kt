/*
 * Bundles pointer changes with their action and MotionEvent. Construction fails with an
 * illegal-argument error if the changes list is empty.
 */
package unnamed

import android.view.MotionEvent
import java.util.ArrayList

internal class PointerEventChanges(
    val changes: ArrayList<*>,
    val action: Int,
    val motionEvent: MotionEvent
) {
    init {
        if (changes.isEmpty()) {
            Preconditions.throwIllegalArgument("changes cannot be empty")
        }
    }
}
