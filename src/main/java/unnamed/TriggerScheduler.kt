/*
 * Runs a TimerTask once after delay milliseconds; each call starts its own Timer thread, named
 * after triggerId.
 */
package unnamed

import java.util.Timer
import java.util.TimerTask

object TriggerScheduler {

    fun scheduleTrigger(task: TimerTask, triggerId: String, delay: Long) {
        AppLogger.debug("scheduleTrigger: $triggerId delay: $delay")
        Timer("trigger_timer:$triggerId").schedule(task, delay)
    }
}
