/*
 * Keeps subscribers of any type, including null, in insertion order and drops duplicates.
 */
package unnamed

import java.util.LinkedHashSet

class ActiveSubscriptions {
    val subscribers: LinkedHashSet<Any?> = LinkedHashSet()
}
