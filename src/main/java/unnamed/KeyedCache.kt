package unnamed

import java.util.LinkedHashMap

class KeyedCache(val source: OrderRepository) : CacheBase() {
    /**
     * Iteration follows insertion order; null keys and values are allowed.
     */
    val entries = LinkedHashMap<Any?, Any?>()
}
