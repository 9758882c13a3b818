package unnamed

// Reads the item at the index (failing if it is out of range) and yields null
class ListItemLookup(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read is kept for its range check. Its value is discarded.
        items[index]
        return null
    }
}
