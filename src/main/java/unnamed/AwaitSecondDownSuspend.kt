package unnamed

// Minimum time, in milliseconds, before a second down is accepted.
private const val DoubleTapMinTimeMillis = 40L

/**
 * Tap events before minUptime are consumed and dropped; the first later one is returned.
 */
suspend fun GestureScope.awaitSecondDown(firstDown: PagerMeasuredItem): PagerMeasuredItem {
    val minUptime = firstDown.uptimeMillis + DoubleTapMinTimeMillis
    var event: PagerMeasuredItem
    do {
        event = awaitTapEvent()
    } while (event.uptimeMillis < minUptime)
    return event
}
