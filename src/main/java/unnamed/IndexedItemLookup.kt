package unnamed

class IndexedItemLookup(val items: List<*>) : (Int) -> Any? {
    /**
     * An out-of-range index throws from the list access. Otherwise the result is always null.
     */
    override fun invoke(index: Int): Any? {
        // The item is only read; no value is provided for it.
        items[index]
        return null
    }
}
