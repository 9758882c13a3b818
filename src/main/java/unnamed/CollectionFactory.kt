/*
 * Shares one zero-capacity SwissHashMap and makes a new map on each create call.
 */
package unnamed

object CollectionFactory {
    val emptyCollection: SwissHashMap<Any?>

    init {
        emptyCollection = SwissHashMap(0)
    }

    fun <V> create(): SwissHashMap<V> {
        return SwissHashMap()
    }
}
