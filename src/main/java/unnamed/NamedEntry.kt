/*
 * Base entry whose toString is final and returns only the name.
 */
package unnamed

internal abstract class NamedEntry(val name: String, val persistent: Boolean) {

    var timestamp = -1L
    var owner: NamedEntryOwner? = null

    abstract fun computeWeight(): Long

    final override fun toString(): String = name
}
