/*
 * Process-wide, insertion-ordered set, exposed to Java as a static field.
 */
package unnamed

object PendingRegistry {
    @JvmField
    val pendingEntries: LinkedHashSet<Any> = LinkedHashSet()
}
