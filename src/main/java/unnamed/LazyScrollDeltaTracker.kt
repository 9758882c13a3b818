/*
 * Keeps an animated scroll offset that starts at minus the required delta and springs back to 0. A
 * new request made while the animation runs cancels the old job and shifts from the current value,
 * so offsets add up.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LazyScrollDeltaTracker {

  var scrollJob: Job? = null

  var scrollDelta = AnimationStateHolder(
    TouchGesturePairs.floatConverter, 0f, TouchGesturePairs.floatConverter.convertToVector(0f),
    Long.MIN_VALUE, Long.MIN_VALUE, false)

  fun updateScrollDeltaForApproach(requiredScrollDelta: Float, density: DensityConverter, scope: CoroutineScope) {

    val minScrollDelta = density.dpToPx(1f)

    // Deltas no larger than density.dpToPx(1f) are ignored and leave the state untouched.
    if (requiredScrollDelta > minScrollDelta) {

      // Work on the animation state without notifying snapshot read observers
      val snapshot = Snapshots.currentThreadSnapshot()
      val readObserver = snapshot?.readObserver
      val nonObservable = Snapshots.makeCurrentNonObservable(snapshot)

      try {

        val currentScrollDelta = scrollDelta.valueState
          .value

        scrollJob?.cancel()

        // Example: while running at -30, a required delta of 20 gives -50. When idle, a fresh
        // state starts at -20.
        scrollDelta = if (scrollDelta.isRunning) {
          scrollDelta.copy(currentScrollDelta - requiredScrollDelta)
        } else {
          AnimationStateHolder(
            TouchGesturePairs.floatConverter, -1 * requiredScrollDelta)
        }

        scrollJob = scope.launch {
          scrollDelta.animateTo(0f, AnimationSpecs.spring(1, 0.5f), true)
        }

      } finally {
        // Restores the snapshot's observers even if a step above throws.
        Snapshots.restoreNonObservable(snapshot, nonObservable, readObserver)
      }

    }

  }

}
