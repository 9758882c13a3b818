/*
 * A timer task that sets its scheduler's reconnecting flag before it invokes the scheduler's
 * listener.
 */
package unnamed

import java.util.TimerTask

class DelayedTask(private val owner: ReconnectScheduler) : TimerTask() {
    override fun run() {
        logDebug("running task after ${owner.delayMillis} milliseconds")
        owner.reconnecting = true
        owner.listener.invoke()
    }
}
