/*
 * Process-wide, insertion-ordered set that accepts null and is not synchronized.
 */
package unnamed

import java.util.LinkedHashSet

object UniqueItemRegistry {

    @JvmField
    val items = LinkedHashSet<Any?>()
}
