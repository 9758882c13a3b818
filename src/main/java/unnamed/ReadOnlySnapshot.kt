/*
 * Read-only snapshot that shares its parent's id lineage and rejects every state write.
 */
package unnamed

/**
 * A snapshot that allows no changes to state objects.
 */
class ReadOnlySnapshot(
    id: Long,
    invalid: InvalidSet,
    override val readObserver: ((Any) -> Unit)?,
    val parent: PersistentMapOwnership
) : PersistentMapOwnership(
    id, invalid
) {
    init {
        // The parent is made current as soon as this snapshot is created.
        parent.makeCurrent()
    }

    override val readOnly: Boolean get() = true

    override val writeObserver: ((Any) -> Unit)? get() = null

    /**
     * Entering or leaving this snapshot directly is routed to SnapshotErrors.unsupported.
     */
    override fun makeCurrent() {
        SnapshotErrors.unsupported()
    }

    override fun restoreCurrent() {
        SnapshotErrors.unsupported()
    }

    override fun dispose() { /* nothing to dispose */
    }

    override fun recordModified(state: StateEntry) {
        throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
    }

    override fun apply() {
        if (!disposed) {
            // The snapshot is closed only when its id differs from the parent's, and the parent is
            // restored as current before the base apply runs. A disposed snapshot does nothing.
            if (id != parent.id) {
                closeSnapshot()
            }
            parent.restoreCurrent()
            super.apply()
        }
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): PersistentMapOwnership {
        // Nested snapshots keep the same id, invalid set and parent, and combine the new read
        // observer with this one.
        val nestedReadObserver = PersistentMapMutation.mergeObservers(
            readObserver, this.readObserver,
            true
        )
        return ReadOnlySnapshot(
            id = id,
            invalid = invalid,
            readObserver = nestedReadObserver,
            parent = parent
        )
    }
}
