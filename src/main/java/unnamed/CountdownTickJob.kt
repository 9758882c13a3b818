/*
 * Runs a CountdownLoop through LifecycleRepeater.runRepeating on the given scope, handing on the
 * timer, end time, finished flag and callback.
 */
package unnamed

import androidx.compose.runtime.MutableLongState

class CountdownTickJob(
    private val scope: LifecycleHost,
    private val timer: MutableLongState,
    private val endTimeMillis: Long,
    private val finished: MutableValue<Boolean>,
    private val onFinished: MutableValue<() -> Unit>
) {
    suspend fun run() {
        val targetState = LifecycleStatus.State.DESTROYED
        LifecycleRepeater.runRepeating(scope) {
            CountdownLoop(timer, endTimeMillis, finished, onFinished).run()
        }
    }
}
