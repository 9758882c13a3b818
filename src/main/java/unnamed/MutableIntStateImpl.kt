/*
 * Keeps an Int in a chain of snapshot state records. Reads go through
 * PersistentMapMutation.readable for the current snapshot, while writes overwrite a record under a
 * global lock and then report the write. Concurrent changes merge only when both sides hold the
 * same value.
 */
package unnamed

open class MutableIntStateImpl(value: Int) : BitFlagHolder(), IntStateHolder, AsFlowSource<Int> {
    override val firstStateRecord: StateRecordBase get() = state

    override fun asFlow(): MutationPolicy<Int> = DbUtilKt.defaultPolicy

    override fun prependRecord(value: StateRecordBase) {
        state = value as IntStateRecord
    }

    /**
     * With current 5 and applied 5 the current record is kept; with 5 and 7, null is returned and
     * no merge takes place.
     */
    override fun mergeRecords(previous: StateRecordBase, current: StateRecordBase, applied: StateRecordBase): StateRecordBase? {
        val currentValue = (current as IntStateRecord).value
        val appliedValue = (applied as IntStateRecord).value
        // If all concurrent snapshots applied the same value, we can merge them.
        return if (currentValue == appliedValue) current else null
    }

    override fun setRawValue(c: Int) {
        val currentRecord = PersistentMapMutation.currentRecord(state)
        // Writing the value already held is skipped, so no record is overwritten and no write is
        // reported.
        if (currentRecord.value != c) {
            val record = state
            // The record is overwritten under the global lock; observers are notified afterwards.
            val snapshot = synchronized(PersistentMapMutation.lock) {
                val current = PersistentMapMutation.currentSnapshot()
                (PersistentMapMutation.overwritableRecord(record, this, current, currentRecord) as IntStateRecord).value = c
                current
            }
            PersistentMapMutation.notifyWrite(snapshot, this)
        }
    }

    override val rawValue: Int
        get() = PersistentMapMutation.readable(state, this).value

    override fun toString(): String =
        "MutableIntState(value=${PersistentMapMutation.currentRecord(state).value})@${hashCode()}"

    class IntStateRecord(
        snapshotId: Long,
        var value: Int
    ) : StateRecordBase(snapshotId) {

        override fun assign(value: StateRecordBase) {
            value as IntStateRecord
            this.value = value.value
        }

        /**
         * The copy is stamped with the current snapshot's id and carries the same value.
         */
        override fun create(): StateRecordBase = create(PersistentMapMutation.currentSnapshot().snapshotId())

        override fun create(snapshotId: Long): StateRecordBase = IntStateRecord(
            snapshotId, value
        )
    }

    /**
     * The first record is tagged with the snapshot that is current when the object is built.
     */
    var state: IntStateRecord = IntStateRecord(PersistentMapMutation.currentSnapshot().snapshotId(), value)
}
