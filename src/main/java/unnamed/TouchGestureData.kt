/*
 * Holds a replaceable MotionEvent and exposes the listener ArrayList as a read-only List.
 */
package unnamed

import android.view.MotionEvent

internal class TouchGestureData(
    items: ArrayList<GestureListener>,
    var event: MotionEvent,
) {
    val items: List<GestureListener> = items
}
