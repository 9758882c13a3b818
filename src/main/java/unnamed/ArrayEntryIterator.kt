/*
 * Reads map entries from an array holding keys and values in alternating slots, moving the cursor
 * two slots per entry.
 */
package unnamed

class ArrayEntryIterator<K, V> : MapIterator<K, V>() {
    override fun next(): ImmutableEntry<K, V> {
        val key = array[cursor]

        @Suppress("UNCHECKED_CAST")
        key as K

        val value = array[cursor + 1]

        @Suppress("UNCHECKED_CAST")
        value as V

        cursor += 2

        return ImmutableEntry(key, value)
    }
}
