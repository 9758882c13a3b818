/*
 * Presents an array as a read-only Collection. Membership checks scan the array linearly.
 */
package unnamed

import java.util.Arrays

class ReadOnlyCollection<T>(
    private val items: Array<out T>,
    private val exposeArray: Boolean,
) : Collection<T> {

    override val size: Int get() = items.size
    override fun isEmpty(): Boolean = items.isEmpty()
    override fun contains(element: T): Boolean = element in items
    override fun iterator(): Iterator<T> = items.iterator()
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { it in items }

    fun toArray(): Array<out Any?> {
        // The backing array is returned uncopied only when exposeArray is set and its runtime type
        // is exactly Object[]. In every other case a new Object[] copy is made, so a String[] is
        // copied.
        if (exposeArray && items.javaClass == Array<Any>::class.java) {
            return items
        }
        return Arrays.copyOf(items, items.size, Array<Any>::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> toArray(array: Array<R>): Array<R> = collectionToArray(this, array) as Array<R>
}
