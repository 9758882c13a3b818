package unnamed

/**
 * Only prefetch must be implemented; prefetchIndex has a default.
 */
interface IndexPrefetcher {
    /**
     * Index of the item this prefetcher belongs to, or -1 if it has none.
     */
    val prefetchIndex: Int get() = -1

    /**
     * Schedules a prefetch of the item at [arg].
     */
    fun prefetch(arg: Int)
}
