/*
 * Stores one or more values per key in a single ArrayMap. A key with one value holds that value
 * bare, and a second put wraps both values in an ObjectList. removeLast and removeIf keep that
 * shape: they put a list that is down to one entry back through toValue, and they drop the key
 * once its list is empty. values flattens every bare value and every list into one ObjectList in
 * slot order.
 */
package unnamed

@JvmInline
internal value class MultiValueMap2<K, V>(val map: ArrayMap<K, Any?>) {
    fun put(key: K, value: V) {
        // A negative index means the key is absent, and its inverse is the free slot used below;
        // for example, -5 writes slot 4.
        val index = map.indexOf(key)
        val new = index < 0
        val prev = if (new) null else map.values[index]
        // A stored null counts as no value, so the new value replaces it instead of starting a
        // list.
        val newValue = if (prev != null) {
            if (prev is ObjectList<*>) {
                (prev as ObjectList<V>).add(value)
                prev
            } else {
                ObjectList<V>(2).apply {
                    add(prev as V)
                    add(value)
                }
            }
        } else {
            value
        }
        if (new) {
            map.keys[index.inv()] = key
            map.values[index.inv()] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun removeLast(key: K): V? {
        // A missing key and a stored null both return null here.
        val value = map[key] ?: return null
        if (value is ObjectList<*>) {
            value as ObjectList<V>
            if (value.isEmpty()) {
                Diagnostics.warn("List is empty.")
                return null
            }
            val lastIndex = value.size - 1
            val item = value[lastIndex]
            value.removeAt(lastIndex)
            if (value.isEmpty()) {
                map.remove(key)
            }
            if (value.size == 1) {
                map[key] = value.toValue()
            }
            return item
        } else {
            map.remove(key)
            return value as V
        }
    }

    inline fun removeIf(key: K, predicate: (V) -> Boolean) {
        val value = map[key] ?: return
        if (value is ObjectList<*>) {
            value as ObjectList<V>
            val size = value.size
            val elements = value.elements
            var removed = 0
            // Compacts in place: each element is copied down by the number removed so far, and the
            // next copy overwrites a match. For example, [a, b, c] with b dropped gives [a, c],
            // and slot 2 is cleared.
            for (index in 0 until size) {
                elements[index - removed] = elements[index]
                if (predicate(elements[index])) {
                    removed++
                }
            }
            elements.fill(null, size - removed, size)
            value.size -= removed
            if (value.isEmpty()) {
                map.remove(key)
            }
            if (value.size == 1) {
                map[key] = value.toValue()
            }
        } else if (predicate(value as V)) {
            map.remove(key)
        }
    }

    fun values(): ObjectList<V> {
        if (map.isEmpty()) return ObjectList.EMPTY
        val result = ObjectList<V>()
        val objects = map.values
        val metadata = map.metadata
        val arrayLength = metadata.size - 2
        // Walk the metadata groups and collect the values of all full slots
        for (i in 0..arrayLength) {
            var slots = metadata[i]
            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                var bitIndex = 0
                // bias is 1 only for the last group, where i equals arrayLength, and 0 before it.
                // So the last group scans 7 slots and every other group scans 8.
                val bitOffset = ((i - arrayLength).inv() ushr 31).let { bias ->
                    8 - bias
                }
                while (bitIndex < bitOffset) {
                    // A low byte below 0x80 marks a full slot whose value is collected, and list
                    // values are flattened into the result.
                    if ((slots and 0xFFL) < 0x80L) {
                        val element = objects[(i shl 3) + bitIndex]
                        if (element is ObjectList<*>) {
                            result.addAll(element as ObjectList<V>)
                        } else {
                            result.add(element as V)
                        }
                    }
                    slots = slots shr 8
                    bitIndex++
                }
                if (bitOffset != 8) {
                    return result
                }
            }
        }
        return result
    }

    override fun toString(): String = "MultiValueMap(map=$map)"

    companion object {
        @JvmStatic
        fun <K> create() = ArrayMap<K, Any?>()
    }
}
