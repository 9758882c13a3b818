/*
 * Read-only list over an enum's entries array, in which each element's ordinal is its index.
 * Lookups go by ordinal instead of scanning. Serialization goes through the proxy returned by
 * writeReplace, and direct deserialization is refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.RandomAccess

class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<out T>
) : EnumEntries<T>, AbstractList<T>(), RandomAccess, Serializable {
    override val size: Int
        get() = entries.size

    /**
     * Runs in constant time. The element counts only if the array holds that same constant at its
     * ordinal, so a constant of another enum with an equal ordinal is rejected.
     */
    override fun contains(element: @UnsafeVariance T): Boolean {
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: @UnsafeVariance T): Int {
        if (element is Enum<*>) {
            // For example, a constant with ordinal 2 gives 2 only if entries[2] is that constant,
            // and -1 otherwise.
            return element.ordinal.takeIf { entries.getOrNull(it) === element } ?: -1
        }
        return -1
    }

    /**
     * indexOf can only return the element's ordinal, so the last index equals the first.
     */
    override fun lastIndexOf(element: @UnsafeVariance T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    private fun readObject(input: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }
}
