/*
 * Result of applying a snapshot: it either does nothing, or disposes the snapshot and throws a
 * conflict.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException

sealed class SnapshotApply {
    abstract fun apply()

    object NoOp : SnapshotApply() {
        override fun apply() {}
    }

    class Conflict(
        val snapshot: SnapshotDelegate
    ) : SnapshotApply() {

        override fun apply() {
            // The snapshot is disposed before throwing, because no code after the throw runs.
            snapshot.dispose()
            throw SnapshotApplyConflictException()
        }
    }
}
