/*
 * Provides lookups, equality, hashing and printing for an open-addressing map in which slot i
 * keeps its key in keys[i], its value in values[i], and its control byte in byte i % 8 of
 * controls[i / 8], lowest byte first. Lookups take a 7-bit tag and a start slot from the key's
 * hash. They read eight control bytes from any slot as one Long, test the tag against all eight at
 * once, confirm candidates by key equality, and jump ahead until a group holds an empty byte. The
 * other methods walk controls word by word and visit each slot whose control byte has its high bit
 * clear. Nothing here writes the fields, so the code that fills them must keep size equal to the
 * number of full slots.
 */
package unnamed

/**
 * Open-addressing hash map whose slots are scanned eight at a time through control bytes.
 */
abstract class OpenAddressHashMap<K, V> internal constructor() {

    /**
     * Mask applied to slot indices while probing.
     */
    @JvmField
    var mask: Int = 0

    /**
     * The size of this map.
     */
    @JvmField
    var size: Int = 0

    /**
     * The control bytes, each representing the state of a slot (empty, deleted, or H2 value).
     */
    @JvmField
    var controls: LongArray = LongArray(0)

    /**
     * The keys of the map, stored in a flat array.
     */
    @JvmField
    var keys: Array<Any?> = emptyArray<Any?>()

    /**
     * The values of the map, stored in a flat array.
     */
    @JvmField
    var values: Array<Any?> = emptyArray<Any?>()

    /**
     * Returns true if this collection has no elements.
     *
     * @return True if the collection is empty
     */
    val isEmpty: Boolean
        inline get() = size == 0

    /**
     * Returns true if this collection has some elements.
     *
     * @return True if the collection is not empty
     */
    val isNotEmpty: Boolean
        inline get() = size != 0

    /**
     * 判断[key]是否存在到当前map中
     * @return true 如果指定了key
     */
    fun containsKey(key: K): Boolean {
        // The hash (0 for a null key) is multiplied with Int wraparound and then has its low half
        // xored into its high half. The low 7 bits of spread become the tag, and the bits above
        // them give the start slot: spread 1000 gives tag 104 and start 1000 ushr 7 = 7, before
        // masking.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7f
        val mask = this.mask
        var index = (spread ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val ctrl = controls
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = ctrl[groupIndex] ushr bitOffset
            // group holds the eight control bytes that start at slot index, even when they
            // straddle two words. For index 13, groupIndex is 1 and bitOffset is 40, so slots 13
            // to 15 come from word 1 and slots 16 to 20 from word 2. When bitOffset is 0, a JVM
            // shift by 64 acts as a shift by 0, so the mask derived from the sign of -bitOffset
            // zeroes that term.
            val group = ((ctrl[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low
            val diff = (h2 * 72340172838076673L) xor group
            // Bytes equal to h2 become zero in diff, and this zero-byte test sets the high bit of
            // each such byte. A borrow can also flag a byte above a real match, so each candidate
            // is confirmed by comparing keys.
            var match = diff.inv() and (diff - 72340172838076673L) and -9187201950435737472L
            while (match != 0L) {
                // Trailing zeros divided by 8 give the candidate's byte position; for example,
                // position 2 from index 13 is slot 15 once masked.
                val slot = ((match.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slot] == key) {
                    return true
                }
                // Clears the lowest flagged bit so that the next candidate is tried.
                match = match and (match - 1L)
            }
            // An empty slot in this group ends the probe sequence.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                // A byte counts as empty here when its high bit is set and its bit 1 is clear,
                // which group and (group.inv() shl 6) tests for each byte. A high-bit byte with
                // bit 1 set does not stop the probe.
                return false
            }
            probeOffset += 8
            // The stride grows by 8 each round, so from start 5 with mask 63 the groups begin at
            // 5, 13, 29, 53, then 21. The loop ends only on a key match or an empty byte.
            index = (index + probeOffset) and mask
        }
    }

    /**
     * 与[containsKey]相同的探测方式判断[key]是否存在
     */
    fun hasKey(key: K): Boolean {
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7f
        val mask = this.mask
        var index = (spread ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val ctrl = controls
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = ctrl[groupIndex] ushr bitOffset
            val group = ((ctrl[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low
            val diff = (h2 * 72340172838076673L) xor group
            var match = diff.inv() and (diff - 72340172838076673L) and -9187201950435737472L
            while (match != 0L) {
                val slot = ((match.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slot] == key) {
                    return true
                }
                match = match and (match - 1L)
            }
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns a Boolean indicating whether the map contains the specified [value].
     */
    fun containsValue(value: V): Boolean {
        val vals = values
        val ctrl = controls
        var group = 0
        var entry: Int
        // last is the final word scanned as a group, so the top word of controls is never scanned,
        // and with fewer than two words there is nothing to visit.
        val last = ctrl.size - 2
        if (last < 0) {
            return false
        }
        while (true) {
            var match = ctrl[group]
            // The test sets the high bit of each byte whose high bit is set and whose bit 0 is
            // clear. When all eight are set, the word holds no full slot and is skipped.
            if (((match.inv() shl 7) and match and -9187201950435737472L) != -9187201950435737472L) {
                entry = 0
                // limit is 7 for the word at last and 8 for earlier words. With last 1, group 0
                // gives (0 - 1).inv() = 0 and a limit of 8, while group 1 gives 0.inv() = -1,
                // whose sign bit makes the limit 7.
                val limit = 8 - (group - last).inv().ushr(31)
                while (entry < limit) {
                    // high bit clear marks a full slot.
                    if ((match and 0xFFL) < 128L && value == vals[(group shl 3) + entry]) {
                        return true
                    }
                    match = match shr 8
                    entry++
                }
                // Only the word at last has a limit of 7, so finishing it ends the scan.
                if (limit != 8) {
                    return false
                }
            }
            if (group == last) {
                return false
            }
            group++
        }
    }

    operator fun get(key: K): V? {
        var probeOffset = 0
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7f
        val mask = this.mask
        var probe = spread ushr 7
        while (true) {
            val index = probe and mask
            val ctrl = controls
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = ctrl[groupIndex] ushr bitOffset
            val group = ((ctrl[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low
            val diff = (h2 * 72340172838076673L) xor group
            var match = diff.inv() and (diff - 72340172838076673L) and -9187201950435737472L
            while (match != 0L) {
                val slot = ((match.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slot] == key) {
                    @Suppress("UNCHECKED_CAST")
                    return this.values[slot] as V?
                }
                match = match and (match - 1L)
            }
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            }
            probeOffset += 8
            probe = index + probeOffset
        }
    }

    /**
     * Compares the specified [other] object with this map for equality.
     *
     * Returns `true` if [other] is also an [OpenAddressHashMap] of the same size,
     * containing the same keys with the same values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any OpenAddressHashMap matches, whatever its type arguments. The cast is unchecked, so
        // keys of this map are looked up in other by equals.
        if (other !is OpenAddressHashMap<*, *>) return false
        other as OpenAddressHashMap<K, V>

        // With equal sizes, finding every entry of this map in other with an equal value means
        // both maps hold the same entries.
        if (other.size != size) return false

        val keyArray = keys
        val vals = values
        val ctrl = controls

        var group = 0
        var entry: Int
        val last = ctrl.size - 2
        if (last < 0) {
            return true
        }
        while (true) {
            var match = ctrl[group]
            if (((match.inv() shl 7) and match and -9187201950435737472L) != -9187201950435737472L) {
                entry = 0
                val limit = 8 - (group - last).inv().ushr(31)
                while (entry < limit) {
                    if ((match and 0xFFL) < 128L) {
                        val index = (group shl 3) + entry
                        val key = keyArray[index] as K

                        when (val mapped = vals[index] as V) {
                            null -> {
                                // slot has mapped to null.
                                // we must check explicitly whether key is absent from that map.
                                val otherMapped = other[key]
                                if (otherMapped != null || !other.hasKey(key)) return false
                            }
                            else -> if (mapped != other[key]) return false
                        }
                    }

                    match = match shr 8
                    entry++
                }
                if (limit != 8) return true
            }
            if (group == last) return true
            group++
        }
    }

    /**
     * Sums key hash xor value hash over the full slots, with null counting as 0 and overflow
     * wrapping. Because addition ignores slot order, equal maps with different layouts hash alike.
     * For example, entries hashing to (3, 5) and (1, 1) give 6 + 0 = 6.
     */
    override fun hashCode(): Int {
        var result = 0

        val keyArray = keys
        val vals = values
        val ctrl = controls

        var group = 0
        var entry: Int
        val last = ctrl.size - 2
        if (last < 0) {
            return result
        }
        while (true) {
            var match = ctrl[group]
            if (((match.inv() shl 7) and match and -9187201950435737472L) != -9187201950435737472L) {
                entry = 0
                val limit = 8 - (group - last).inv().ushr(31)
                while (entry < limit) {
                    if ((match and 0xFFL) < 128L) {
                        val index = (group shl 3) + entry
                        @Suppress("UNCHECKED_CAST")
                        val key = keyArray[index] as K

                        @Suppress("UNCHECKED_CAST")
                        val mapped = vals[index] as V

                        result += key.hashCode() xor mapped.hashCode()
                    }

                    match = match shr 8
                    entry++
                }
                if (limit != 8) return result
            }
            if (group == last) return result
            group++
        }
    }

    /**
     * Entries appear in slot order, in the form {k=v, k=v}.
     */
    override fun toString(): String {
        if (isEmpty) return "{}"

        val sb = StringBuilder().append('{')
        var i = 0

        val keyArray = keys
        val vals = values
        val ctrl = controls

        var group = 0
        var entry: Int
        val last = ctrl.size - 2
        if (last < 0) {
            return sb.append('}').toString()
        }
        get@ while (true) {
            var match = ctrl[group]
            if (((match.inv() shl 7) and match and -9187201950435737472L) != -9187201950435737472L) {
                entry = 0
                val limit = 8 - (group - last).inv().ushr(31)
                while (entry < limit) {
                    if ((match and 0xFFL) < 128L) {
                        val index = (group shl 3) + entry

                        var k = keyArray[index]
                        var v = vals[index]
                        // A key or value that is this map prints as (this), which avoids recursing
                        // into this toString.
                        if (k === this) k = "(this)"
                        sb.append(k)
                        sb.append('=')
                        if (v === this) v = "(this)"
                        sb.append(v)

                        // i counts the printed entries, and a separator is added only while i is
                        // below size, so none follows the last entry when size matches the full
                        // slots.
                        i++
                        if (i < size) sb.append(',').append(' ')
                    }

                    match = match shr 8
                    entry++
                }
                if (limit != 8) break@get
            }
            if (group == last) break@get
            group++
        }

        return sb.append('}').toString()
    }

}
