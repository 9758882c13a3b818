/*
 * Dispatches the current MotionEvent in a local coordinate space, optionally as a cancel. It then
 * undoes both changes, so the shared event is left as it was found.
 */
package unnamed

import android.view.MotionEvent

fun PointerEventData.dispatchWithOffset(
    offset: Long,
    dispatch: (MotionEvent) -> Unit,
    cancel: Boolean,
) {
    val componentEvent = currentEvent()
    if (componentEvent == null) {
        Checks.fail("The PointerEvent receiver cannot have a null MotionEvent.")
        return
    }

    val action = componentEvent.action
    if (cancel) componentEvent.action = MotionEvent.ACTION_CANCEL // override
    // The offset packs the x float bits in its high 32 bits and the y bits in its low 32. The
    // event is moved by their negatives before dispatch and moved back after.
    componentEvent.offsetLocation(
        -Float.fromBits((offset shr 32).toInt()),
        -Float.fromBits((offset and 0xffffffffL).toInt()),
    )

    dispatch(componentEvent)

    componentEvent.offsetLocation(
        Float.fromBits((offset shr 32).toInt()),
        Float.fromBits((offset and 0xffffffffL).toInt()),
    )
    componentEvent.action = action // restore action
}
