package unnamed

private class ListIndexLambda(private val list: List<String>) : (Int) -> Any? {
    // Content type of each item: reads the item, always reports null.
    override fun invoke(index: Int): Any? {
        // Reading the item makes an out-of-range index throw IndexOutOfBoundsException.
        list[index]
        return null
    }
}
