/*
 * The global snapshot refuses direct apply and builds nested snapshots through
 * PersistentMapMutation.createSnapshot. Each factory it passes draws a fresh id from the shared
 * counter under PersistentMapMutation.lock. Disposal happens under that same lock.
 */
package unnamed

class GlobalSnapshot(
    id: Long, invalid: SnapshotInvalidSet, readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?
) :
    SnapshotDelegate(id, invalid, readObserver, writeObserver) {

    /**
     * Reading this property throws, so a caller must advance the global snapshot rather than apply
     * it.
     */
    override val applyUnsupported: SnapshotApply?
        get() = throw IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")

    override fun takeNestedSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): SnapshotDelegate {
        // The factory reserves the next id under the shared lock, and the result is cast back to
        // the SnapshotDelegate type this override returns.
        return PersistentMapMutation.createSnapshot(SynchronizedMapper(TransparentSnapshotFactory(readObserver, writeObserver))) as PersistentMapOwnership as SnapshotDelegate
    }

    override fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?): PersistentMapOwnership {
        return PersistentMapMutation.createSnapshot(SynchronizedMapper(MutableSnapshotFactory(readObserver))) as PersistentMapOwnership as ReadObservedSnapshot
    }

    override fun clearPendingChanges() {
        PersistentMapMutation.discardPendingChanges()
    }

    /**
     * Both checks report an invalid state and then throw, so a call to either one always fails.
     */
    override fun checkNotDisposed() {
        ColorConverter.reportInvalidState()
        throw null
    }

    override fun checkNotApplied() {
        ColorConverter.reportInvalidState()
        throw null
    }

    override fun applyAndDispose() {
        // Holding the shared lock keeps disposal from interleaving with the id allocation done in
        // the snapshot factories.
        synchronized(PersistentMapMutation.lock) { disposeLocked() }
    }
}
