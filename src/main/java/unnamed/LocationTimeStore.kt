package unnamed

/**
 * Reads/writes the last known location timestamp.
 */
interface LocationTimeStore {
    /**
     * Units and epoch are left to the implementation.
     */
    fun getLastLocationTime(): Long
    fun setLastLocationTime(value: Long)
}
