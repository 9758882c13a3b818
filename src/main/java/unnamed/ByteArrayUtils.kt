/*
 * Helpers for a compact open-hashing table and for UTF-8 checking. newArray picks the narrowest
 * primitive array for a power-of-two size, and getTableEntry and setTableEntry read and write it
 * as unsigned values whatever the array type, so findHashEntry can walk bucket chains without
 * knowing which type was chosen. validateUtf8 scans a byte range and, if the range ends inside a
 * sequence, packs the leftover bytes through decodeUtf8Partial and decode2Bytes.
 */
package unnamed

object ByteArrayUtils : UtilityProvider {
    @JvmStatic
    fun getTableEntry(
        i: Int,
        nexts: Any
    ): Int {
        // Masking returns the stored value unsigned, so 200 written as a byte reads back as 200
        // and not -56; any other type must be an IntArray or the cast throws.
        return if (nexts is ByteArray) {
            nexts[i].toInt() and 0xFF
        } else if (nexts is ShortArray) {
            nexts.get(i).toInt() and 0xFFFF
        } else {
            (nexts as IntArray)!![i]
        }
    }

    @JvmStatic
    fun decode2Bytes(byte1: Int, byte2: Int): Int {
        // Packs the lead byte and one continuation byte into one int, with the second byte in bits
        // 8 to 15; -1 marks a byte outside the accepted signed range.
        return if ((byte1 <= -12) && (byte2 <= -65)) {
            (byte1) xor (byte2 shl 8)
        } else {
            -1
        }
    }

    @JvmStatic
    fun setTableEntry(
        i: Int,
        j: Int,
        base: Any
    ) {
        // Narrowing keeps only the low 8 or 16 bits, which getTableEntry turns back into an
        // unsigned value.
        if (base is ByteArray) {
            base[i] = j.toByte()
        } else if (base is ShortArray) {
            base[i] = j.toShort()
        } else {
            (base as IntArray)!![i] = j
        }
    }

    @JvmStatic
    fun newArray(base: Int): Any? {
        // Size 256 gives a ByteArray, 1024 a ShortArray and 131072 an IntArray, while 100 fails
        // the highestOneBit test.
        if (base >= 2 && base <= 1 shl 30 && Integer.highestOneBit(base) == base) {
            return if (base <= 256) ByteArray(base) else if (base <= 65536) ShortArray(base) else IntArray(base)
        }
        Preconditions2.illegalArgument("must be power of 2 between 2^1 and 2^30: " + base)
        return null
    }

    @JvmStatic
    fun decodeUtf8Partial(bar: ByteArray, pos: Int, limit: Int): Int {
        return when (limit - pos) {
            0 -> {
                val byte1 = bar[pos - 1]
                if (byte1 <= -12) {
                    (byte1).toInt()
                } else {
                    -1
                }
            }
            1 -> decode2Bytes(bar[pos - 1].toInt(), bar[pos].toInt())
            2 -> {
                val byte1 = bar[pos - 1].toInt()
                val byte2 = bar[pos].toInt()
                val byte3 = bar[pos + 1].toInt()
                if ((byte1 <= -12) && (byte2 <= -65) && (byte3 <= -65)) {
                    (byte1) xor
                        (byte2 shl 8) xor
                        (byte3 shl 16)
                } else {
                    -1
                }
            }
            else -> throw AssertionError()
        }
    }

    @JvmStatic
    fun selectBits(current: Int, newValue: Int, mask: Int): Int {
        // Takes the masked bits from newValue and the rest from current: current 0xF0, newValue
        // 0x05 and mask 0x0F give 0xF5.
        return (newValue and mask) or (current and (mask.inv()))
    }

    // Returns 0 when the bytes are well-formed UTF-8, -1 when malformed, otherwise the state of an incomplete trailing sequence.
    @JvmStatic
    fun validateUtf8(bar: ByteArray, position: Int, limit: Int): Int {
        var p = position
        while (p < limit && bar[p] >= 0) {
            p += 1
        }
        if (p >= limit) return 0
        while (p < limit) {
            val next = p + 1
            val b = bar[p].toInt()
            if (b < 0) {
                if (b < -32) {
                    if (next >= limit) return b
                    if (b >= -62) {
                        p += 2
                        // Leads from -62 to -33 start two-byte sequences, and the second byte must
                        // be -65 or lower; any other case falls through to -1.
                        if (bar[next] <= -65) continue
                    }
                } else if (b < -16) {
                    if (next >= limit - 1) return decodeUtf8Partial(bar, next, limit)
                    val third = p + 2
                    val b2 = bar[next].toInt()
                    // The second byte must be a continuation byte, and after leads -32 and -19 its
                    // range is narrowed further before the third byte is checked.
                    if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                        p += 3
                        if (bar[third] <= -65) continue
                    }
                } else {
                    if (next >= limit - 2) return decodeUtf8Partial(bar, next, limit)
                    val third = p + 2
                    var b2 = bar[next].toInt()
                    if (b2 <= -65) {
                        b2 += 112
                        // Combines the lead and the shifted second byte so that out-of-range
                        // four-byte lead and second-byte pairs give a nonzero result and are
                        // rejected.
                        if ((b2 + (b shl 28)) shr 30 == 0) {
                            val fourth = p + 3
                            if (bar[third] <= -65) {
                                p += 4
                                if (bar[fourth] <= -65) continue
                            }
                        }
                    }
                }
                return -1
            }
            p = next
        }
        return 0
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    @JvmStatic
    fun findHashEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        val hash: Int = Hashing.smearedHash(key)
        // table holds one-based entry indices, with 0 meaning an empty bucket. Each entries slot
        // keeps the hash bits above mask as a prefix and the one-based next index in the bits
        // under mask. With mask 7 and hash 0x2B, the bucket is 3 and the prefix is 0x28.
        val tableIndex = hash and mask
        var next = getTableEntry(tableIndex, table)
        if (next != 0) {
            val hashPrefixMask = mask.inv()
            val hashPrefix = hash and hashPrefixMask
            var lastEntryIndex = -1
            while (true) {
                next--
                val entry = entries[next]
                if ((entry and hashPrefixMask) == hashPrefix &&
                    ChannelFactory.equal(key, keys[next]) &&
                    (values == null || ChannelFactory.equal(value, values[next]))
                ) {
                    val newNext = entry and mask
                    // A match at the head of the chain is unlinked by pointing the bucket at its
                    // successor. Otherwise only the next bits of the previous entry are rewritten,
                    // and its prefix is kept.
                    if (lastEntryIndex == -1) {
                        setTableEntry(tableIndex, newNext, table)
                        return next
                    }
                    entries[lastEntryIndex] = selectBits(entries[lastEntryIndex], newNext, mask)
                    return next
                }
                val newNext = entry and mask
                if (newNext == 0) {
                    return -1
                }
                lastEntryIndex = next
                next = newNext
            }
        }
        return -1
    }

    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier {
        return modifier.then(TagElement(tag))
    }
}
