/*
 * Keeps keyed values in a ScatterHashMap so they can be released together; releaseAll neither
 * reads nor sets the disposed, suspended and enabled flags.
 */
package unnamed

class CompositeDisposableMap : Releasable {
    @JvmField
    var disposed: Boolean = false

    @JvmField
    var suspended: Boolean = false

    @JvmField
    var enabled: Boolean = true

    @JvmField
    val entries = ScatterHashMap<Any, Any>(null)

    /**
     * Releases every stored value, including the items of stored lists, then clears the map.
     */
    fun releaseAll() {
        val entries = entries
        val values = entries.values
        val metadata = entries.metadata
        // lastIndex is two less than the metadata length; with fewer than two metadata words the
        // scan is skipped and the map is only cleared.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            // Walks the map's metadata groups of eight slots and visits the occupied ones.
            while (true) {
                var slots = metadata[group]
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Earlier groups scan 8 slots and the group at lastIndex scans 7: for group ==
                    // lastIndex, (0).inv() ushr 31 is 1, while a negative difference gives 0.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A slot is taken when its low byte is below 128; the shift right by 8
                        // after each slot brings the next slot's byte into place.
                        if ((slots and 0xffL) < 128L) {
                            val value = values[(group shl 3) + slot]
                            if (value is MutableItemList<*>) {
                                val list: ItemList<*> = value
                                val content = list.content
                                val size = list.size
                                for (index in 0 until size) {
                                    val item = content[index]
                                    if (item is ReleaseTarget) {
                                        item.release()
                                    }
                                }
                            } else if (value is ReleaseTarget) {
                                value.release()
                            }
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastIndex) {
                    break
                }
                group++
            }
        }
        // Clearing runs only after every release, so a release that throws leaves the map
        // unchanged.
        entries.clear()
    }
}
