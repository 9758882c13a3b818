/*
 * Ties a recomposer to a lifecycle. On create it starts the recompose loop in a coroutine and,
 * when compositionRef holds a value, feeds it the duration scale taken from the application
 * context. On start it opens the frame clock latch and wakes a waiting recomposer; on stop it
 * marks the recomposer as waiting; on destroy it closes it. When the loop coroutine ends for any
 * reason, the scale job is cancelled and the observer removes itself.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class WindowRecomposerObserver(
    val scope: ContextScope,
    val recomposerHolder: PausableFrameClock?,
    val recomposer: Recomposer,
    val compositionRef: MouseWheelState<ComposeHolder>,
    val view: View
): LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs the body in the caller's thread up to its first suspension, so
                // that work happens before onStateChanged returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    var durationScaleJob: Job? = null

                    try {
                        val durationScale = compositionRef.value
                        durationScaleJob = if (durationScale != null) {
                            val durationState = DurationScale.flowOf(view.context.applicationContext)

                            // The current value is applied first, and then a child coroutine keeps
                            // applying later changes until it is cancelled.
                            durationScale.animationScale.setValue(durationState.value)
                            launch {
                                durationState.collect { durationScale.animationScale.setValue(it) }
                            }
                        } else {
                            null
                        }

                        // Runs the recompose loop with the recomposer's frame clock in the context.
                        val effect = RecomposeApplyContinuation(recomposer, null)
                        val frameClock = coroutineContext.monotonicFrameClock

                        // This call suspends while the loop runs, so the finally block runs only
                        // when the loop ends or the coroutine is cancelled.
                        withContext(recomposer.effectContext, RecompositionRunner(recomposer, effect, frameClock, null))
                    } finally {
                        durationScaleJob?.cancel()

                        source.lifecycle.removeObserver(this@WindowRecomposerObserver)
                    }
                }
            }

            Lifecycle.Event.ON_START -> {
                // Opens the pause latch and resumes everything waiting on it.
                val holder = recomposerHolder
                if (holder != null) {
                    val latch = holder.latch
                    synchronized(latch.lock) {
                        // The pending list is swapped with the spare one before the awaiters are
                        // resumed, so the awaiters are handed over and the spare list is reused
                        // after being cleared.
                        val resumed = synchronized(latch.lock) { latch.resumed }
                        if (!resumed) {
                            val awaiters = latch.pending
                            latch.pending = latch.spare
                            latch.spare = awaiters
                            latch.resumed = true

                            for (i in 0 until awaiters.size) {
                                awaiters[i].resumeWith(Result.success(Unit))
                            }

                            awaiters.clear()
                        }
                    }
                }

                var continuation: Continuation<Unit>? = null
                synchronized(recomposer.stateLock) {
                    // Only one awaiter is taken under the lock, and it is resumed after the lock
                    // is released.
                    if (recomposer.awaiting) {
                        recomposer.awaiting = false
                        continuation = recomposer.takeAwaiter()
                    }
                }

                continuation?.resumeWith(Result.success(Unit))
            }

            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_ANY -> {
            }

            Lifecycle.Event.ON_STOP -> {
                synchronized(recomposer.stateLock) {
                    recomposer.awaiting = true
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                recomposer.close()
            }
        }
    }

}
