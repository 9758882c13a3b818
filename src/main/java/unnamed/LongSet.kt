/*
 * Keeps a set of Long values in open addressing: control bytes are packed eight to a Long in
 * controlBytes, and each slot value sits in slots at the same index. The constructor checks the
 * requested capacity, converts it with TableSizes.capacityFor and then calls allocate, which
 * rebuilds both arrays and growthLeft. contains and findInsertSlot follow the same probe walk and
 * read eight control bytes at a time from any byte position. equals, hashCode and toString scan
 * the control words in the same way and treat a control byte below 128 as an occupied slot.
 */
package unnamed

class LongSet(capacity: Int) {
    /**
     * Holds one control byte per slot, eight to a word, plus one extra word so that a group read
     * near the end can still load the next word; it stays TableSizes.emptyGroup until allocate
     * replaces it.
     */
    @JvmField
    var controlBytes: LongArray = TableSizes.emptyGroup
    /**
     * The value of slot i is slots[i], at the same index as control byte i.
     */
    @JvmField
    var slots: LongArray = EmptyArrays.emptyLongArray
    @JvmField
    var size = 0
    /**
     * Holds the highest slot index; every probe index is wrapped by and-ing it with this value.
     */
    @JvmField
    var bucketMask = 0
    /**
     * allocate sets this to TableSizes.loadedCapacity(bucketMask) minus the current size.
     */
    @JvmField
    var growthLeft = 0

    init {
        // A negative capacity goes to Preconditions2.fail, while zero passes and gives the empty
        // table.
        if (capacity < 0) {
            Preconditions2.fail("Capacity must be a positive value.")
        }
        val initialCapacity = TableSizes.capacityFor(capacity)
        allocate(initialCapacity)
    }

    // Probes groups of 8 control bytes for the element's 7-bit hash, then compares the slots.
    fun contains(element: Long): Boolean {
        // Scrambles hashCode so that the low 7 bits (h2) and the bits above them (the probe start)
        // both depend on the whole value.
        val hashBase = element.hashCode() * -862048943
        val mixedHash = hashBase xor (hashBase shl 16)
        val h2 = mixedHash and 0x7F
        val mask = bucketMask
        var probeIndex = (mixedHash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = controlBytes
            val groupIndex = probeIndex shr 3
            val bitOffset = (probeIndex and 7) shl 3
            // Loads the eight control bytes that start at byte probeIndex: the low part comes from
            // word groupIndex and the high part from the next word. The and with (-bitOffset shr
            // 63) zeroes the high part when bitOffset is 0, because a Long shift by 64 leaves the
            // word unchanged. For example, probeIndex 11 reads bytes 3 to 7 of word 1 and bytes 0
            // to 2 of word 2.
            val group = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and
                    (-bitOffset.toLong() shr 63)) or (metadata[groupIndex] ushr bitOffset)
            // The bytes that match h2 end up as set bits in matches. Because this test can flag
            // extra bytes, the loop below still compares every candidate slot.
            val xor = (h2 * 72340172838076673L) xor group
            var matches = xor.inv() and (xor - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                // The trailing-zero count divided by 8 gives the byte offset inside the group,
                // which is added to probeIndex and wrapped.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and mask
                if (slots[index] == element) {
                    return index >= 0
                }
                // Clears the lowest set bit so that the next candidate byte is tested.
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            // The step grows by 8 each round. With start 3 and mask 31, the probe visits 3, 11, 27
            // and then 19, because 51 and 31 is 19.
            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and mask
        }
    }

    /**
     * Runs the same probe walk from x and bucketMask and returns the index of the first byte
     * flagged by matchEmpty in the first group that has one.
     */
    fun findInsertSlot(x: Int): Int {
        var expectedByteIndex = x and bucketMask
        var previousVariantGOffset = 0
        while (true) {
            val gOffset = expectedByteIndex shr 3
            // Infix calls bind left to right, so this is (index and 7) shl 3, which is the bit
            // offset of the byte inside its word.
            val byteOffset = expectedByteIndex and 7 shl 3
            val group = (((controlBytes[gOffset + 1] shl (64 - byteOffset)) and
                    (-byteOffset.toLong() shr 63)) or controlBytes[gOffset].ushr(byteOffset))
            val matchEmpty = -9187201950435737472L and group and group.inv().shl(7)
            if (matchEmpty != 0L) {
                // The + is done before the infix and, so the byte offset is added first and the
                // sum is then wrapped by bucketMask.
                return expectedByteIndex + (matchEmpty.countTrailingZeroBits() shr 3) and bucketMask
            }
            previousVariantGOffset += 8
            expectedByteIndex = expectedByteIndex + previousVariantGOffset and bucketMask
        }
    }

    fun allocate(capacity: Int) {
        // A capacity of 0 keeps bucketMask at 0 with the shared empty group; any other capacity
        // gives at least 7.
        val maxSlotIndex = if (capacity > 0) maxOf(7, TableSizes.normalizeCapacity(capacity)) else 0
        bucketMask = maxSlotIndex

        val controlGroupArray = if (maxSlotIndex == 0) {
            TableSizes.emptyGroup
        } else {
            // For example, maxSlotIndex 7 gives 22 and not 7, which is 16, so 2 words;
            // maxSlotIndex 15 gives 3 words. That is the slot bytes plus the spare word for group
            // reads.
            val actualCapacity = (maxSlotIndex + 15) and 7.inv()
            val groupCount = actualCapacity shr 3
            val controlGroupArray = LongArray(groupCount)
            controlGroupArray.fill(-9187201950435737472L, 0, groupCount)
            controlGroupArray
        }

        controlBytes = controlGroupArray

        // Sets the control byte at position maxSlotIndex to 255. For maxSlotIndex 7 that is bits
        // 56 to 63 of word 0.
        val absoluteBucketIndex = maxSlotIndex shr 3
        val currentControlByte = controlGroupArray[absoluteBucketIndex]
        val targetByteIndex = maxSlotIndex and 7 shl 3
        val byteMask = 255L shl targetByteIndex
        controlGroupArray[absoluteBucketIndex] = currentControlByte and byteMask.inv() or byteMask

        growthLeft = TableSizes.loadedCapacity(bucketMask) - size
        slots = LongArray(maxSlotIndex)
    }

    /**
     * Sizes are compared first; after that, each occupied element of this set must be found in
     * other through contains.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LongSet) {
            return false
        }
        if (other.size != size) {
            return false
        }
        val elements = slots
        val controlBytes = controlBytes
        // The final spare word is never scanned, and with fewer than two words no element is
        // checked at all.
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            var j = 0
            while (true) {
                var group = controlBytes[j]
                // Skips the whole word when none of its eight bytes passes the occupied test.
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // n is 8 for words before lastIndex. At j == lastIndex, 0.inv() ushr 31 is 1,
                    // so only 7 bytes are read and the scan ends after that word.
                    val n = 8 - ((j - lastIndex).inv() ushr 31)
                    for (k in 0 until n) {
                        // A byte below 128 marks an occupied slot, whose value is at j*8+k.
                        if ((group and 255L) < 128L && !other.contains(elements[(j shl 3) + k])) {
                            return false
                        }
                        group = group shr 8
                    }
                    if (n != 8) {
                        return true
                    }
                }
                if (j == lastIndex) {
                    return true
                }
                j++
            }
        }
        return true
    }

    /**
     * Adds up the hashCode of every occupied element, so the result does not depend on slot order;
     * overflow wraps, and an empty table gives 0.
     */
    override fun hashCode(): Int {
        val elements = slots
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            var j = 0
            var sumOfKeyHashes = 0
            while (true) {
                var group = controlBytes[j]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val n = 8 - ((j - lastIndex).inv() ushr 31)
                    for (k in 0 until n) {
                        if ((group and 255L) < 128L) {
                            sumOfKeyHashes += elements[(j shl 3) + k].hashCode()
                        }
                        group = group shr 8
                    }
                    if (n != 8) {
                        return sumOfKeyHashes
                    }
                }
                if (j == lastIndex) {
                    return sumOfKeyHashes
                }
                j++
            }
        }
        return 0
    }

    /**
     * Lists the elements in slot order, for example "[3, 7]", not in the order they were added.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("[")
        val elements = slots
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            var j = 0
            var count = 0
            while (true) {
                var group = controlBytes[j]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val n = 8 - ((j - lastIndex).inv() ushr 31)
                    for (k in 0 until n) {
                        if ((group and 255L) < 128L) {
                            val element = elements[(j shl 3) + k]
                            if (count == -1) {
                                builder.append("...")
                                return builder.toString()
                            }
                            if (count != 0) {
                                builder.append(", ")
                            }
                            builder.append(element)
                            count++
                        }
                        group = group shr 8
                    }
                    if (n != 8) {
                        break
                    }
                }
                if (j == lastIndex) {
                    break
                }
                j++
            }
        }
        builder.append("]")
        return builder.toString()
    }
}
