package unnamed

import java.util.LinkedHashMap

/**
 * Both get and put count as access and move the entry to the end of iteration order.
 */
class LruCache<K, V> {
    // Access order keeps the least recently used entry first.
    val cache = LinkedHashMap<K, V>(
        /* initialCapacity = */ 0,
        /* loadFactor = */ 0.75f,
        /* accessOrder = */ true
    )
}
