/*
 * Turns the snapshot state that block reads into a Flow. The Flow re-runs block only after that
 * state changes and emits only distinct results. The apply observer is registered before the first
 * run so no change is missed. Change sets are queued in an unbounded channel, and the observer is
 * removed in finally when collection ends.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun <T> snapshotFlow(
  block: () -> T,
): Flow<T> = flow {
  // State objects read by the last run of block
  val readSet = MutableScatterSet<Any>()
  val readObserver: (Any) -> Unit = { readSet.add(it) }

  val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
  val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
      appliedChanges.trySend(changed)
    }

  try {
      var lastValue = Snapshot.takeSnapshot(readObserver).run {
          try {
              enter(block)
          } finally {
              dispose()
          }
      }
      emit(lastValue)

      while (true) {
          var found = false
          var changedObjects = appliedChanges.receive()

          // Drain all pending change sets before re-running block
          while (true) {
              // If block read a and b, a batch that changes only c leaves found false and skips
              // the re-run.
              found = found || readSet.any { it in changedObjects }
              changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
          }

          if (found) {
              readSet.clear()
              val newValue = Snapshot.takeSnapshot(readObserver).run {
                  try {
                      enter(block)
                  } finally {
                      dispose()
                  }
              }

              if (newValue != lastValue) {
                  lastValue = newValue
                  emit(newValue)
              }
          }
      }
  } finally {
      unregisterApplyObserver.dispose()
  }
}
