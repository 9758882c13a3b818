package unnamed

/**
 * Tracks a primary and a secondary index, together with a window around the
 * primary index.
 */
class IndexTracker2(initialPrimary: Int, initialSecondary: Int) {
    val primaryIndex = PageStore(initialPrimary)
    val secondaryIndex = PageStore(initialSecondary)
    /**
     * The window is seeded from the initial primary index and moved with it on each update.
     */
    val indexWindow = LruMap2(initialPrimary, 30, 100)
    var pending: Boolean = false
    var pendingValue: Any? = null
    /**
     * Only the primary index must be non-negative; the secondary is stored unchecked.
     */
    fun updateIndices(index: Int, secondaryIndex: Int) {
        if (!(index >= 0f)) {
            Checks.fail("Index should be non-negative ($index)")
        }
        primaryIndex.update(index)
        this.indexWindow.updateWindow(index)
        this.secondaryIndex.update(secondaryIndex)
    }
}
