/*
 * Exposes the keys of a PersistentMapHolder as a mutable set. Lookups and removals go to the map.
 * Adding keys is unsupported. retainAll reads the current record under mutationLock, builds a
 * smaller map, and commits it under snapshotLock.
 */
package unnamed

class PersistentMapKeySet<K, V>(
    map: PersistentMapHolder<K, V>
) : BasePersistentMapView<K, V, K>(map) {

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { map.containsKey(it) }
    }

    override fun add(element: K): Boolean = unsupported()

    override fun addAll(elements: Collection<K>): Boolean = unsupported()

    override fun remove(element: K): Boolean = map.remove(element) != null

    override fun removeAll(elements: Collection<K>): Boolean {
        var removed = false
        // The remove call comes before the ||, so every element is removed even after an earlier
        // one has already succeeded.
        elements.forEach {
            removed = map.remove(it) != null || removed
        }
        return removed
    }

    // Rebuilds the map without the keys missing from elements, retrying until the update is accepted
    override fun retainAll(elements: Collection<K>): Boolean {
        val keys = elements.toSet()
        var changed = false
        val sourceMap = map
        var done: Boolean
        do {
            var modification = 0
            // The record's map and its modification count are read together so that the commit can
            // detect a write made in between.
            val current = synchronized(mutationLock) {
                val record = currentRecord(sourceMap.firstStateRecord)
                modification = record.modification
                record.map
            }
            val builder = current.builder()
            for (entry in sourceMap.entries) {
                if (!keys.contains(entry.key)) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val updated = builder.build()
            // When no key was dropped, the method returns without writing or notifying.
            if (updated == current) return changed
            val record = sourceMap.firstStateRecord
            val snapshot = synchronized(snapshotLock) {
                val snapshot = currentSnapshot()
                // attemptUpdate uses the modification count from the read; when another write came
                // first, done is false and the loop rebuilds from a fresh record.
                done = sourceMap.attemptUpdate(writableRecord(record, sourceMap, snapshot), modification, updated)
                snapshot
            }
            notifyWrite(snapshot, sourceMap)
        } while (!done)
        return changed
    }

    override fun iterator(): MutableIterator<K> {
        // The iterator reads the entries of the currently readable record.
        return MapKeysDynamicContentIterator(map, map.readableRecord().map.entries.iterator())
    }
}
