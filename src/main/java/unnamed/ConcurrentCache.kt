/*
 * Wraps a private concurrent hash map with initial capacity 16, plus an empty generic key class.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ConcurrentCache {

    private val cache = ConcurrentHashMap<Any, Any>(16)

    class TypedKey<T> {

    }

}
