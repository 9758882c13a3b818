/*
 * On construction, logs and schedules one ReconnectTimerTask on a new Timer after delayMillis,
 * then clears reconnecting.
 */
package unnamed

import java.util.Timer

internal class ReconnectScheduler(
    private val delayMillis: Long,
    private val listener: RetryTimerCallback,
) {
    var reconnecting: Boolean = false
    private var timer: Timer? = null

    init {
        AppLogger.logDebug("scheduling connection after $delayMillis milliseconds")
        val newTimer = Timer()
        timer?.cancel()
        timer = newTimer
        newTimer.schedule(ReconnectTimerTask(this), delayMillis)
        reconnecting = false
    }
}
