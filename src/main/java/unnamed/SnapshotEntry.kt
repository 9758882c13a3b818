/*
 * Map entry built from an iterator's current entry: it copies the key and value on creation and
 * writes changes back through the iterator's map.
 */
package unnamed

class SnapshotEntry(@JvmField val owner: MapEntryIterator<Any?, Any?>) : MutableMap.MutableEntry<Any?, Any?>,
    ProductNavigator.Marker {
    override val key: Any?

    @JvmField
    var currentValue: Any?

    init {
        // The iterator must have a current entry, or the !! throws.
        val entry = owner.current!!

        key = entry.key
        currentValue = entry.value
    }

    override val value: Any?
        get() = currentValue

    override fun setValue(newValue: Any?): Any? {
        val owner = owner
        val map = owner.map

        // Writes are only allowed while the map has not been modified since iteration began.
        if (map.currentRecord().modification == owner.expectedModification) {
            val oldValue = currentValue

            map[key] = newValue
            // Updating the expected modification after this entry's own write lets later writes
            // through the same iterator pass the check.
            owner.expectedModification = map.currentRecord().modification
            currentValue = newValue

            return oldValue
        }
        ModificationFailures.fail()

        return null
    }
}
