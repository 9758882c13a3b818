/*
 * Walks the collection's linked entries in order and removes each entry once its key has already
 * been seen seven times. Counts are rebuilt from scratch on every attach, and isEquivalent treats
 * two elements as equal when their extracted keys match.
 */
package unnamed

class KeyCountLimiter(
    val keyExtractor: KeyExtractor
) : ReadOnlyCollectionHost {
    val counts = FlowFactory.createFlow()

    override fun attach(collection: ReadOnlyCollectionHost.ReadOnlyCollection<Any?>) {
        counts.clear()

        val backing = collection.backingSet
        val keys = backing.keys
        val links = backing.links
        // Traversal starts at head and stops at the Int.MAX_VALUE sentinel; the next index is read
        // before any removal, so removing the current entry does not break the walk.
        var i = backing.head

        var index: Int

        while (i != Int.MAX_VALUE) {
            // The index of the next entry is packed into bits 31-61 of the link
            val nxt = ((links[i] shr 31) and 0x7fffffffL).toInt()
            val k = keys[i]
            val key = keyExtractor.extract(k)

            index = counts.indexOf(key)
            val currentCount = if (index >= 0) {
                counts.values[index]
            } else {
                0
            }

            // Keep at most seven elements per key
            if (currentCount == 7) {
                collection.remove(k)
            } else {
                // The count is passed first and the key second, so a key seen once stores 1.
                counts.put(currentCount + 1, key)
            }
            i = nxt
        }
    }

    override fun isEquivalent(a: Any?, b: Any?): Boolean {
        return keyExtractor.extract(a) == keyExtractor.extract(b)
    }
}
