/*
 * Nested snapshot that folds its changes into a parent SnapshotDelegate when it commits. Creating
 * it tells the parent that a nested snapshot is active, and cancel or commit later reports
 * deactivation. A commit succeeds only while the parent is neither applied nor disposed; under the
 * lock it applies this task's modified set against the parent and then hands over the modified
 * set, the previous ids and the pinned ids.
 */
package unnamed

class DeferredCommitTask(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val parent: SnapshotDelegate
) : SnapshotDelegate(id, invalid, readObserver, writeObserver) {
    /**
     * Ensures onNestedDeactivated reaches the parent once, even if both cancel and a successful
     * commit run.
     */
    var committed = false

    init {
        // Register this nested task with its parent
        parent.onNestedActivated()
    }

    override fun cancel() {
        if (disposed) return
        super.cancel()
        if (!committed) {
            committed = true
            parent.onNestedDeactivated()
        }
    }

    override fun commit(): SnapshotApply {
        // Otherwise it returns Failure(this) without touching the parent.
        if (!parent.applied && !parent.disposed) {
            val modified = modified
            val commitId = snapshotId
            // The merge runs before the lock is taken, and only when something was modified.
            val mergedModified = if (modified != null) {
                mergeMaps(parent.snapshotId, this, parent.invalid)
            } else null

            synchronized(lock) {
                validateNestedSnapshot(this)

                if (modified != null && modified.size != 0) {
                    val applyResult = apply(
                        parent.snapshotId,
                        modified,
                        mergedModified,
                        parent.invalid
                    )
                    // On a failed apply it returns early, so applied stays false and the parent is
                    // not yet told about deactivation.
                    if (applyResult != SnapshotApply.Success) return applyResult
                    val parentModified = parent.modified
                    if (parentModified != null) {
                        parentModified.addAll(modified)
                    } else {
                        // Hand the modified set over to the parent
                        parent.modified = modified
                        // The set moves to the parent whole, and clearing it here leaves the
                        // parent as its only holder.
                        this.modified = null
                    }
                } else {
                    // Nothing was modified
                    closeAndRelease()
                }

                // The parent advances only if its id is older than this commit's id.
                if (parent.snapshotId < commitId) parent.advance()

                // Drops commitId and each of this task's previous ids from the parent's invalid
                // set, then records commitId as one of the parent's previous ids.
                parent.invalid = parent.invalid.clear(commitId).andNot(previousIds)
                parent.recordPrevious(commitId)

                val handle = pinningHandle
                // Resetting the handle to -1 before the hand-over makes sure it moves once; a
                // negative handle means there is nothing to pass on.
                pinningHandle = -1
                if (handle >= 0) {
                    parent.pinnedIds = parent.pinnedIds + handle
                }

                synchronized(lock) {
                    parent.previousIds = parent.previousIds.or(previousIds)
                }

                val pinned = pinnedIds
                if (pinned.isNotEmpty()) {
                    val parentPinned = parent.pinnedIds
                    parent.pinnedIds = if (parentPinned.isNotEmpty()) parentPinned + pinned else pinned
                }
            }

            applied = true
            if (!committed) {
                committed = true
                parent.onNestedDeactivated()
            }
            return SnapshotApply.Success
        }
        return SnapshotApply.Failure(this)
    }
}
