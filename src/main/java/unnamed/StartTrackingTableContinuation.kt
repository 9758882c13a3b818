/*
 * Holds the state that startTrackingTable keeps across suspension points, including table names,
 * loop and count indices, and the last result.
 */
package unnamed

/**
 * TriggerBasedInvalidationTracker.startTrackingTable 的協程 continuation，保存暫停時的狀態。
 */
class StartTrackingTableContinuation(
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var trackerCopy: TriggerBasedInvalidationTracker? = null
    @JvmField var cursorHolder: StringSuspendRequester? = null
    @JvmField var tableName: String? = null
    @JvmField var tableNames: Array<String>? = null
    @JvmField var loopIndex: Int = 0
    @JvmField var stateIndex: Int = 0
    @JvmField var countIndex: Int = 0
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the highest bit of labelBits, then re-enters startTrackingTable with this object.
        // Null and 0 are passed for its other arguments, so execution continues from the saved
        // fields.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return tracker.startTrackingTable(null, 0, this)
    }
}
