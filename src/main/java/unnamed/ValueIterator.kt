package unnamed

internal class ValueIterator<K, V> : BaseMapIterator<K?, V?, V?>() {
    override fun next(): V? {
        // Entries are stored as key/value pairs, so advance by two and return the value slot
        val index = this.index
        this.index = index + 2
        // Index stays on a key slot, so index + 1 is its value.
        return array!![index + 1] as V?
    }
}
