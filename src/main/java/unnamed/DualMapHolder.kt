/*
 * Holds two insertion-ordered maps that callers fill and read directly.
 */
package unnamed

import java.util.LinkedHashMap

class DualMapHolder {
    val cacheByKey = LinkedHashMap<Any?, Any?>()
    val cacheByTag = LinkedHashMap<Any?, Any?>()
}
