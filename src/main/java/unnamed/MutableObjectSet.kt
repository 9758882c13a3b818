/*
 * Keeps a hash set by open addressing. Each slot has one control byte, packed eight per Long:
 * EMPTY, DELETED, a sentinel after the last slot, or, for a full slot, the low 7 bits of the
 * scrambled hash. Lookups hash the element, read groups of eight control bytes along a probe
 * sequence, and confirm bit-parallel byte matches by comparing the stored element. findInsertIndex
 * both finds existing elements and claims slots for new ones, rehashing in place or growing when
 * growthLeft runs out; its callers then store the element at the returned index. Removal leaves
 * DELETED markers so later probes keep walking past them.
 */
package unnamed

class MutableObjectSet<E>(initialCapacity: Int = 6) : KeyValueTable<E>() {

    /**
     * Count of EMPTY slots that may still be claimed before findInsertIndex must rehash or grow.
     * Taking a DELETED slot does not lower it, and removeAt does not raise it.
     */
    var growthLeft: Int = 0

    init {
        controlBytes = TableSizes.emptyGroup
        slots = EmptyArrays.OBJECTS
        if (initialCapacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        // allocate replaces the shared empty arrays with real ones whenever the computed capacity
        // is positive.
        allocate(TableSizes.capacityForSize(initialCapacity))
    }

    /**
     * Returns true only when findInsertIndex claimed a new slot and raised size. For an equal
     * element already present, the slot is overwritten with the new instance and false is
     * returned.
     */
    fun add(element: E): Boolean {
        val prevSize = size

        val index = findInsertIndex(element)
        slots[index] = element

        return size != prevSize
    }

    /**
     * Copies every full slot of another table by walking its control words directly. Each byte
     * below EMPTY marks a full slot, whose element is re-inserted through insertNew and hashed
     * anew.
     */
    fun addAll(elements: KeyValueTable<E>) {
        val otherSlots = elements.slots
        val otherControlBytes = elements.controlBytes
        val lastGroup = otherControlBytes.size - 2
        if (lastGroup >= 0) {
            var groupIndex = 0
            while (true) {
                var word = otherControlBytes[groupIndex]
                // skip words in which every slot is empty or deleted
                if (((word.inv() shl 7) and word and BITMASK_MSB) != BITMASK_MSB) {
                    // Each word yields eight slots, except the last word read, which yields seven:
                    // (groupIndex - lastGroup).inv() ushr 31 is 1 only when groupIndex equals
                    // lastGroup. With capacity 15 there are three words and lastGroup is 1, so
                    // words 0 and 1 cover slots 0..7 and 8..14.
                    val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xFFL) < EMPTY) {
                            @Suppress("UNCHECKED_CAST")
                            insertNew(otherSlots[(groupIndex shl 3) + slot] as E)
                        }
                        word = word shr 8
                    }
                    // A short count means the last group was just scanned, so the walk ends here.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (groupIndex == lastGroup) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Same as remove, but the result is dropped.
     */
    fun discard(element: E) {
        remove(element)
    }

    fun remove(element: E): Boolean {
        var removed = false
        // The hash is scrambled exactly as in findInsertIndex, so both follow the same probe
        // sequence; a null element hashes as 0.
        val hash0 = (element?.hashCode() ?: 0) * MURMUR_C1
        val hash = hash0 xor (hash0 shl 16)
        // The low 7 bits are the value stored in a full slot's control byte. The remaining bits,
        // shifted down by 7, pick the first probe position.
        val hash2 = hash and 0x7F
        // Capacity is used directly as the bit mask that wraps probe offsets.
        val probeMask = capacity
        var probeOffset = (hash ushr 7) and probeMask
        var probeIndex = 0
        var index = -1
        search@ while (true) {
            val metadata = controlBytes
            val slotIndex = probeOffset shr 3
            val slotShift = (probeOffset and 7) shl 3
            // Reads the eight control bytes starting at probeOffset, even across a word boundary.
            // The high part comes from the next word, and the mask zeroes it when slotShift is 0,
            // because a Long shift by 64 acts as a shift by 0.
            val group = ((metadata[slotIndex + 1] shl (64 - slotShift)) and (-slotShift.toLong() shr 63)) or
                    (metadata[slotIndex] ushr slotShift)
            // XOR turns every byte equal to hash2 into zero. The next line sets bit 7 of the zero
            // bytes, so each set bit marks a candidate slot that the equality check must confirm.
            val candidates = hash2.toLong() * BITMASK_LSB xor group
            var match = candidates.inv() and (candidates - BITMASK_LSB) and BITMASK_MSB
            while (match != 0L) {
                val candidate = ((match.countTrailingZeroBits() shr 3) + probeOffset) and probeMask
                if (slots[candidate] == element) {
                    index = candidate
                    break@search
                }
                // Clears the lowest set bit to move on to the next candidate.
                match = match and (match - 1L)
            }
            // an empty slot in this group ends the probe sequence
            if ((group and (group.inv() shl 6) and BITMASK_MSB) != 0L) {
                break
            }
            // Steps grow by 8 each round (8, 16, 24...), so the offset advances by growing
            // multiples of the group size, wrapped by the mask.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }

        if (index >= 0) {
            removed = true
        }
        if (removed) {
            // removeAt marks the slot DELETED rather than EMPTY, so probes for other elements do
            // not stop early here.
            removeAt(index)
        }

        return removed
    }

    fun clear() {
        size = 0

        // clear leaves the shared empty group untouched. A real table gets every byte set to
        // EMPTY, and then the sentinel byte at index capacity.
        if (controlBytes !== TableSizes.emptyGroup) {
            controlBytes.fill(ALL_EMPTY)
            val metadata = controlBytes
            val cap = capacity
            val wordIndex = cap shr 3
            val sentinelMask = 0xFFL shl ((cap and 7) shl 3)
            metadata[wordIndex] = (metadata[wordIndex] and sentinelMask.inv()) or sentinelMask
        }
        slots.fill(null, 0, capacity)

        // With size reset to 0, this restores the full growth budget, since the earlier DELETED
        // markers are gone.
        growthLeft = TableSizes.maxGrowth(capacity) - size
    }

    /**
     * Returns the slot of an equal element, or claims a slot for a new one. Claiming increments
     * size and writes hash2 into the control byte and its clone, but leaves the slot value for the
     * caller to store.
     */
    fun findInsertIndex(element: E): Int {
        val hash0 = (element?.hashCode() ?: 0) * MURMUR_C1
        val hash = hash0 xor (hash0 shl 16)
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7F
        val probeMask = capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = controlBytes
            val slotIndex = probeOffset shr 3
            val slotShift = (probeOffset and 7) shl 3
            val group = ((metadata[slotIndex + 1] shl (64 - slotShift)) and (-slotShift.toLong() shr 63)) or
                    (metadata[slotIndex] ushr slotShift)
            val h2 = hash2.toLong()
            val candidates = group xor (h2 * BITMASK_LSB)
            var match = candidates.inv() and (candidates - BITMASK_LSB) and BITMASK_MSB
            while (match != 0L) {
                val index = (probeOffset + (match.countTrailingZeroBits() shr 3)) and probeMask
                if (slots[index] == element) {
                    return index
                }
                match = match and (match - 1L)
            }

            // an empty slot in this group ends the probe sequence: the element is new
            if (((group.inv() shl 6) and group and BITMASK_MSB) != 0L) {
                // First EMPTY or DELETED slot on this element's probe sequence.
                var insertIndex = findEmptySlot(hash1)
                // The table is reorganized only when the growth budget is spent and the chosen
                // slot is EMPTY; reusing a DELETED slot needs no budget.
                if (growthLeft == 0 &&
                    ((controlBytes[insertIndex shr 3] shr ((insertIndex and 7) shl 3)) and 0xFFL) != DELETED
                ) {
                    // Rehashes in place when capacity exceeds 8 and size is at most 25/32 of
                    // capacity. With capacity 63, size 49 passes (1568 <= 1575), while size 50
                    // fails (1600) and the table grows instead.
                    if (capacity > 8 && size.toULong() * 32uL <= capacity.toULong() * 25uL) {
                        // enough deleted slots: rehash in place instead of growing
                        val table = controlBytes
                        val cap = capacity
                        val elements = slots
                        val wordCount = (cap + 7) shr 3
                        for (i in 0 until wordCount) {
                            val fullBits = table[i] and BITMASK_MSB
                            // Converts each byte in one step. A byte with bit 7 set (EMPTY,
                            // DELETED or sentinel) gives 0x7F + 1 = 0x80, which is EMPTY. A full
                            // byte gives 0xFF, which the AND with DELETED_WORD turns into DELETED.
                            // After this loop, DELETED marks the elements still to be placed.
                            table[i] = DELETED_WORD and (fullBits.inv() + (fullBits ushr 7))
                        }
                        val lastIndex = table.lastIndex
                        // Sets the top byte of the second-to-last word to 0xFF, the sentinel value
                        // that clear and allocate also write. It then copies word 0 into the last
                        // word, the clone of the first group.
                        table[lastIndex - 1] = (table[lastIndex - 1] and 0x00FFFFFFFFFFFFFFL) or -0x100000000000000L
                        table[lastIndex] = table[0]

                        var index = 0
                        while (index != cap) {
                            val wordIndex = index shr 3
                            val shift = (index and 7) shl 3
                            val controlByte = (table[wordIndex] shr shift) and 0xFFL
                            // Only DELETED bytes, the elements not yet placed, are processed;
                            // EMPTY bytes and freshly placed bytes are skipped.
                            if (controlByte == EMPTY || controlByte != DELETED) {
                                index++
                                continue
                            }

                            val current = elements[index]
                            val currentHash0 = (current?.hashCode() ?: 0) * MURMUR_C1
                            val currentHash = currentHash0 xor (currentHash0 shl 16)
                            val currentHash1 = currentHash ushr 7
                            val target = findEmptySlot(currentHash1)
                            val probeStart = currentHash1 and cap
                            // Compares which group of eight, counted from the probe start, the
                            // target and the current slot fall in. If they match, probing reaches
                            // the element at its current slot, so it does not move.
                            if (((target - probeStart) and cap) / 8 == ((index - probeStart) and cap) / 8) {
                                // already in the right group: only mark it as full
                                table[wordIndex] = ((currentHash and 0x7F).toLong() shl shift) or
                                        ((0xFFL shl shift).inv() and table[wordIndex])
                                // Refreshes the cloned last word from word 0 with its top byte
                                // forced to EMPTY, since index may lie in the first group.
                                table[table.size - 1] = (table[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                                index++
                                continue
                            }

                            val targetWordIndex = target shr 3
                            val targetWord = table[targetWordIndex]
                            val targetShift = (target and 7) shl 3
                            // An EMPTY target takes the element, and its old slot becomes EMPTY.
                            if (((targetWord shr targetShift) and 0xFFL) == EMPTY) {
                                table[targetWordIndex] = ((0xFFL shl targetShift).inv() and targetWord) or
                                        ((currentHash and 0x7F).toLong() shl targetShift)
                                table[wordIndex] = (table[wordIndex] and (0xFFL shl shift).inv()) or (EMPTY shl shift)
                                elements[target] = elements[index]
                                elements[index] = null
                            } else {
                                // target holds another displaced element: swap and revisit this slot
                                table[targetWordIndex] = ((currentHash and 0x7F).toLong() shl targetShift) or
                                        ((0xFFL shl targetShift).inv() and targetWord)
                                val swapped = elements[target]
                                elements[target] = elements[index]
                                elements[index] = swapped
                                // index-- cancels the index++ below, so the element swapped into
                                // this slot is processed next.
                                index--
                            }
                            table[table.size - 1] = (table[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                            index++
                        }
                        // Every former DELETED marker is now EMPTY, so the budget is recomputed
                        // from size alone.
                        growthLeft = TableSizes.maxGrowth(capacity) - size
                    } else {
                        // Grows the table. allocate yields fresh all-EMPTY arrays, and each full
                        // old slot is placed at the first free slot of its probe sequence with no
                        // equality checks, since set elements are distinct.
                        val newCapacity = TableSizes.nextCapacity(capacity)
                        val oldControlBytes = controlBytes
                        val oldSlots = slots
                        val oldCapacity = capacity
                        allocate(newCapacity)
                        val newControlBytes = controlBytes
                        val newSlots = slots
                        val cap = capacity
                        for (i in 0 until oldCapacity) {
                            if (((oldControlBytes[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < EMPTY) {
                                val current = oldSlots[i]
                                val currentHash0 = (current?.hashCode() ?: 0) * MURMUR_C1
                                val currentHash = currentHash0 xor (currentHash0 shl 16)
                                val target = findEmptySlot(currentHash ushr 7)
                                val wordIndex = target shr 3
                                val shift = (target and 7) shl 3
                                val word = (newControlBytes[wordIndex] and (0xFFL shl shift).inv()) or
                                        ((currentHash and 0x7F).toLong() shl shift)
                                newControlBytes[wordIndex] = word
                                // The second write updates the clone word. With capacity 15,
                                // target 2 gives ((-5 and 15) + 7) shr 3 = 18 shr 3 = 2, the last
                                // word, while target 10 gives 10 shr 3 = 1, its own word again.
                                newControlBytes[(((target - 7) and cap) + (cap and 7)) shr 3] = word
                                newSlots[target] = current
                            }
                        }
                    }
                    // The table has changed, so the free slot is searched for again.
                    insertIndex = findEmptySlot(hash1)
                }

                size++
                val growth = growthLeft
                val table = controlBytes
                val wordIndex = insertIndex shr 3
                val word = table[wordIndex]
                val shift = (insertIndex and 7) shl 3
                // Only claiming an EMPTY slot uses growth budget; a reused DELETED slot leaves it
                // unchanged.
                growthLeft = growth - if (((word shr shift) and 0xFFL) == EMPTY) 1 else 0
                val cap = capacity
                val newWord = (word and (0xFFL shl shift).inv()) or (h2 shl shift)
                table[wordIndex] = newWord
                // keep the cloned bytes at the end of the table in sync
                table[(((insertIndex - 7) and cap) + (cap and 7)) shr 3] = newWord

                // The slot value is still unset here; add and insertNew store the element right
                // after this returns.
                return insertIndex
            }

            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    /**
     * Stores an element through findInsertIndex without reporting whether it was new.
     */
    fun insertNew(element: E) {
        val index = findInsertIndex(element)
        slots[index] = element
    }

    /**
     * Returns the first EMPTY or DELETED slot on the probe sequence for hash1; full bytes and the
     * sentinel fail the test. The loop ends only once such a slot turns up.
     */
    fun findEmptySlot(hash1: Int): Int {
        val probeMask = capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = controlBytes
            val slotIndex = probeOffset shr 3
            val slotShift = (probeOffset and 7) shl 3
            val group = ((metadata[slotIndex + 1] shl (64 - slotShift)) and (-slotShift.toLong() shr 63)) or
                    (metadata[slotIndex] ushr slotShift)
            // A byte passes when bit 7 is set and bit 0 is clear. This holds for EMPTY (0x80) and
            // DELETED (0xFE) but not for the sentinel 0xFF.
            val emptyOrDeleted = group and (group.inv() shl 7) and BITMASK_MSB
            if (emptyOrDeleted != 0L) {
                return (probeOffset + (emptyOrDeleted.countTrailingZeroBits() shr 3)) and probeMask
            }

            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    /**
     * Marks the slot DELETED in its word and in the clone word, then nulls the slot. growthLeft is
     * not given back, so the slot stays counted as used until a rehash.
     */
    fun removeAt(index: Int) {
        size--
        val metadata = controlBytes
        val cap = capacity
        val wordIndex = index shr 3
        val shift = (index and 7) shl 3
        val word = (metadata[wordIndex] and (0xFFL shl shift).inv()) or (DELETED shl shift)
        metadata[wordIndex] = word
        metadata[(((index - 7) and cap) + (cap and 7)) shr 3] = word
        slots[index] = null
    }

    fun allocate(capacity: Int) {
        // Any positive request becomes at least 7; a request of 0 keeps the shared empty arrays.
        val newCapacity = if (capacity > 0) maxOf(7, TableSizes.normalizeCapacity(capacity)) else 0

        this.capacity = newCapacity
        val metadata: LongArray
        if (newCapacity == 0) {
            metadata = TableSizes.emptyGroup
        } else {
            // Rounds capacity + 15 down to a multiple of 8, leaving room for the sentinel and the
            // cloned bytes: capacity 7 gives 2 words, and 15 gives 3.
            val wordCount = ((newCapacity + 15) and 7.inv()) shr 3
            metadata = LongArray(wordCount)
            metadata.fill(ALL_EMPTY, 0, wordCount)
        }
        controlBytes = metadata
        // mark the sentinel byte right after the last slot
        val wordIndex = newCapacity shr 3
        val sentinelMask = 0xFFL shl ((newCapacity and 7) shl 3)
        metadata[wordIndex] = (metadata[wordIndex] and sentinelMask.inv()) or sentinelMask

        // size is unchanged here, so when growing, the budget already subtracts the elements about
        // to be copied in.
        growthLeft = TableSizes.maxGrowth(this.capacity) - size
        slots = if (newCapacity == 0) EmptyArrays.OBJECTS else arrayOfNulls(newCapacity)
    }

    private companion object {
        /**
         * Control-byte values: EMPTY and DELETED both have bit 7 set, while a full slot holds a
         * 7-bit hash below 0x80.
         */
        const val EMPTY = 0x80L
        const val DELETED = 0xFEL
        /**
         * Every byte is EMPTY; this is the same value as BITMASK_MSB.
         */
        const val ALL_EMPTY = -9187201950435737472L
        /**
         * BITMASK_LSB copies a byte value into all eight bytes when multiplied; BITMASK_MSB
         * selects bit 7 of each byte.
         */
        const val BITMASK_LSB = 72340172838076673L
        const val BITMASK_MSB = -9187201950435737472L
        const val DELETED_WORD = -72340172838076674L
        const val MURMUR_C1 = -862048943
    }
}
