package unnamed

open class MapToPairs : CollectionBase() {
    companion object {
        /**
         * Returns a list of pairs of each key-value pair in the map.
         *
         * The returned list preserves the entry iteration order of the original map.
         */
        @JvmStatic
        fun <K, V> Map<out K, V>.toPairs(): List<Pair<K, V>> {
            if (size == 0) return emptyList()
            val iterator = entries.iterator()
            // Returns empty when the iteration disagrees with size.
            if (!iterator.hasNext()) return emptyList()
            val first = iterator.next()
            // A single entry skips the ArrayList allocation.
            if (!iterator.hasNext()) return listOf(Pair(first.key, first.value))
            // Capacity is set to size, so the list never grows while copying.
            val result = ArrayList<Pair<K, V>>(size)
            result.add(Pair(first.key, first.value))
            do {
                val entry = iterator.next()
                result.add(Pair(entry.key, entry.value))
            } while (iterator.hasNext())
            return result
        }
    }
}
