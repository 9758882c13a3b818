/*
 * Groups the source's entries into a multi-value map. Each entry is keyed by its key, or by a
 * CompositeKey of key and dataKey when dataKey is not null. The map is presized to the entry
 * count.
 */
package unnamed

class IndexedMapBuilder(val source: PendingGroup) : Function0<MultiValueMap2<Any, Any>> {

    override fun invoke(): MultiValueMap2<Any, Any> {
        val entries = source.entries
        var map = KeyMap<Any, Any>(entries.size)
        for (i in 0 until entries.size) {
            val entry = entries[i]
            val dataKey = entry.dataKey
            val key = entry.key
            // The wrapper writes straight into the backing map
            MultiValueMap2<Any, Any>(map).add(if (dataKey != null) CompositeKey(key, entry.dataKey) else key, entry)
        }
        return MultiValueMap2(map)
    }
}
