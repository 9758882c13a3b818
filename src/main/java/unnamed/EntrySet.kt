/*
 * Describes a keyed collection of entries that finds an entry by scanning in iteration order. A
 * shared empty instance skips the scan.
 */
package unnamed

interface EntrySet : Iterable<KeyedEntry> {
    fun isEmpty(): Boolean

    fun containsKey(key: BuiltInsFileKey): Boolean = getEntry(key) != null

    /**
     * Returns the first entry whose key equals the argument, or null if none does. The cost grows
     * with the number of entries, and with duplicate keys the earlier entry wins.
     */
    fun getEntry(key: BuiltInsFileKey): KeyedEntry? {
        for (entry in this) {
            if (entry.key() == key) return entry
        }

        return null
    }

    class EmptyEntrySet() : EntrySet {
        override fun isEmpty(): Boolean = true

        override fun iterator(): Iterator<KeyedEntry> = emptyList<KeyedEntry>().iterator()

        override fun getEntry(key: BuiltInsFileKey): KeyedEntry? = null

        override fun toString(): String = "EMPTY"
    }

    companion object {
        val EMPTY: EntrySet = EmptyEntrySet()
    }
}
