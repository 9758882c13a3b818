/*
 * Holds a start and an end index, each in a PageStore, and mirrors every new start index into an
 * LruMap2 built with the start store's size.
 */
package unnamed

class IndexTracker(size: Int, maxItems: Int) {
    var dirty: Boolean = false
    var cachedValue: Any? = null

    val scrollSpec: LruMap2
    val startIndex: PageStore
    val endIndex: PageStore

    init {
        this.startIndex = PageStore(size)
        this.endIndex = PageStore(maxItems)
        this.scrollSpec = LruMap2(size,
            90,
            200
        )
    }

    fun updateRange(newStartIndex: Int, newEndIndex: Int) {
        // Only the start is checked; the end is stored as given.
        if (!(newStartIndex >= 0.0f)) {
            Checks.throwIllegalArgument("Index should be non-negative")
        }
        startIndex.setValue(newStartIndex)
        scrollSpec.updateIndex(newStartIndex)
        endIndex.setValue(newEndIndex)
    }
}
