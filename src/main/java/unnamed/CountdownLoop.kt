/*
 * Counts down to a fixed end time, writing the remaining milliseconds into a timer state and
 * firing a finish callback once the time is up.
 */
package unnamed

import androidx.compose.runtime.MutableLongState

class CountdownLoop(
    private val timer: MutableLongState,
    private val endTimeMillis: Long,
    private val finished: MutableValue<Boolean>,
    private val onFinished: MutableValue<() -> Unit>
) {
    suspend fun run() {
        while (true) {
            timer.longValue = endTimeMillis - System.currentTimeMillis()

            if (timer.longValue <= 0) {
                // The shared finished flag makes onFinished run at most once, even when the loop
                // is started again after the time is up.
                if (!finished.value) {
                    finished.value = true
                    onFinished.value()
                }
                break
            }

            // Sleeps until the next whole second of remaining time: with 3,250 ms left it waits
            // 250 ms, and after that 1,000 ms per tick.
            Delays.delay(if (timer.longValue % 1000 == 0L) 1000L else timer.longValue % 1000)
        }
    }
}
