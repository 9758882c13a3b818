/*
 * Plain mutable counters and a timestamp, plus a ConcurrentHashMap of entries.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class RequestStats {
    var count: Int = 0

    var size: Int = 0

    var capacity: Int = 0

    var timestamp: Long = 0L
    val entries: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
}
