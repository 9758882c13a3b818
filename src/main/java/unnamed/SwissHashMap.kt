/*
 * Maps int keys to values with an open-addressing table that keeps one control byte per slot,
 * packed eight to a long in metadata, alongside parallel keys and values arrays. Each key's mixed
 * hash is split into a probe start (the bits above 7) and a 7-bit tag stored in the control byte.
 * Lookups scan eight slots at once with bitwise tests and confirm each candidate against keys.
 * Slots are empty (0x80), deleted (0xFE) or full (tag below 0x80); a 0xFF sentinel follows the
 * last slot, and the first group's bytes are mirrored past it so eight-byte reads near the end
 * wrap around. findOrInsertSlot, remove and findEmptySlot share the same triangular probe, and
 * growthLeft counts the empty slots that may still be taken before the table is rehashed in place
 * or reallocated.
 */
package unnamed

import java.util.Arrays

class SwissHashMap<V> : SwissMapBase<V> {
  /**
   * Empty slots that inserts may still consume; when it reaches 0 and an empty slot is needed, a
   * rehash or grow runs first. Reusing a deleted slot does not lower it, and removeAt never gives
   * it back.
   */
  @JvmField
  var growthLeft: Int = 0

  /**
   * The default request of 6 goes through capacityFor in the other constructor.
   */
  constructor() : this(6)

  /**
   * Starts from the shared empty arrays, which allocate then replaces; a request of 0 is accepted
   * and only negatives fail.
   */
  constructor(i: Int) {
    this.metadata = TableSizes.emptyGroup
    this.keys = IntArrays.empty
    this.values = ObjectArrays.empty
    if (i < 0) {
      Preconditions2.fail("Capacity must be a positive value.")
    }
    this.allocate(TableSizes.capacityFor(i))
  }

  /**
   * Resets every slot to empty and drops the values; keys stay in place, since lookups only
   * compare keys of slots whose control byte matches.
   */
  fun clear() {
    _size = 0
    if (metadata !== TableSizes.emptyGroup) {
        val ctrl = metadata
        val cap = _capacity
        // Mark every slot as empty (0x80)
        ArrayFill.fillAll(ctrl, -9187201950435737472L)
        // Restore the sentinel byte (0xFF) after the last slot
        val idx = cap shr 3
        // Byte cap lives in word cap shr 3 at bit offset (cap and 7)*8; with cap 15 that is word
        // 1, bits 56 to 63.
        val off = (cap and 7) shl 3
        val mask = 255L shl off
        ctrl[idx] = (ctrl[idx] and mask.inv()) or (255L shl off)
    }
    ArrayFill.fillRange(0, _capacity, null, values)
    // With _size now 0, this restores the full load budget.
    growthLeft = TableSizes.maxLoad(_capacity) - _size
  }


  /**
   * Returns the slot already holding key, or claims a free slot for it and returns that; the
   * caller writes the key and value, as set does.
   */
  fun findOrInsertSlot(key: Int): Int {
    val mixedHash = Integer.hashCode(key) * -862048943
    val mixed = mixedHash xor (mixedHash shl 16)
    // The bits above 7 pick the probe start, and the low 7 bits become the tag stored in a full
    // slot's control byte.
    val group = mixed ushr 7
    val lowHash = mixed and 0x7F

    val capacity = _capacity
    var probeState = 0
    // The and-masking treats _capacity as a bit mask over slot indexes.
    var pos = group and capacity

    while (true) {
        val control = metadata
        val index = pos shr 3
        val shift = (pos and 7) shl 3
        // Loads the eight control bytes from pos onward across two words; for pos 13 that is word
        // 1 shifted by 40 bits plus the low bytes of word 2. When shift is 0 the sign mask zeroes
        // the high part, because a JVM shift by 64 acts as a shift by 0.
        val currentMeta = ((control[index + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[index] ushr shift)

        // Find existing slot matching hash
        val lowHashLong = lowHash.toLong()
        val candidates = currentMeta xor (lowHashLong * 72340172838076673L)
        // Sets a high bit for each byte that may equal the tag; a borrow can flag extra bytes, so
        // every candidate is checked against keys.
        var matches = candidates.inv() and (candidates - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
        while (matches != 0L) {
            val slot = (pos + (java.lang.Long.numberOfTrailingZeros(matches) shr 3)) and capacity
            if (keys[slot] == key) return slot
            // Clearing the lowest set bit moves on to the next candidate.
            matches = matches and (matches - 1L)
        }

        // An empty slot in this group ends the probe: insert the key
        if (((currentMeta.inv() shl 6) and currentMeta and -0x7f7f7f7f7f7f7f80L) != 0L) {
            // findEmptySlot may return a deleted slot earlier in the probe than the empty one seen
            // here.
            var dest = findEmptySlot(group)

            // No growth room left and the slot is not a deleted one: rehash first
            if (growthLeft == 0 && ((metadata[dest shr 3] shr ((dest and 7) shl 3)) and 0xFFL) != 254L) {
                val currentCapacity = _capacity
                // Rehashes in place only above 8 slots and when size is at most 25/32 of capacity;
                // cap 15 with 11 entries gives 352 <= 375, so deleted slots are reclaimed instead
                // of growing.
                if (currentCapacity > 8 &&
                    (_size.toLong() * 32L).toULong() <= (currentCapacity * 25L).toULong()
                ) {
                    // Rehash in place, reclaiming deleted slots
                    val ctrl = metadata
                    val cap = _capacity
                    val keyArray = keys
                    val valueArray = values
                    // Turn empty and deleted slots into empty, full slots into deleted
                    val groupCount = (cap + 7) shr 3
                    for (g in 0 until groupCount) {
                        val special = ctrl[g] and -0x7f7f7f7f7f7f7f80L
                        ctrl[g] = (special.inv() + (special ushr 7)) and -0x101010101010102L
                    }
                    val last = ArrayBounds.lastIndex(ctrl)
                    // Restores the sentinel as the top byte of the second-to-last word; for cap 15
                    // the array has 3 words and byte 15 is the top of word 1. The last word then
                    // receives a copy of word 0.
                    ctrl[last - 1] = (ctrl[last - 1] and 0xffffffffffffffL) or -0x100000000000000L
                    ctrl[last] = ctrl[0]
                    var slot = 0
                    while (slot != cap) {
                        val slotIndex = slot shr 3
                        val slotWord = ctrl[slotIndex]
                        val slotShift = (slot and 7) shl 3
                        val slotControl = (slotWord shr slotShift) and 0xFFL
                        // Only bytes now 0xFE, which are entries not yet placed, need work; empty
                        // slots and already placed full slots are skipped.
                        if (slotControl == 128L || slotControl != 254L) {
                            slot++
                            continue
                        }
                        val h = Integer.hashCode(keyArray[slot]) * -862048943
                        val m = h xor (h shl 16)
                        val h1 = m ushr 7
                        val target = findEmptySlot(h1)
                        val probeStart = h1 and cap
                        // Compares distances from the probe start in groups of eight; if the new
                        // slot falls in the same group as the current one, the entry stays where
                        // lookups already reach it.
                        if (((target - probeStart) and cap) / 8 == ((slot - probeStart) and cap) / 8) {
                            // Already in the right group: mark it full again
                            ctrl[slotIndex] = ((m and 0x7f).toLong() shl slotShift) or
                                    ((255L shl slotShift).inv() and ctrl[slotIndex])
                            // Refreshes the mirror word from word 0, with its top byte forced to
                            // empty.
                            ctrl[ctrl.size - 1] = (ctrl[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                            slot++
                            continue
                        }
                        val targetIndex = target shr 3
                        val targetWord = ctrl[targetIndex]
                        val targetShift = (target and 7) shl 3
                        if (((targetWord shr targetShift) and 0xFFL) == 128L) {
                            // Move into the empty target and free this slot
                            ctrl[targetIndex] = ((255L shl targetShift).inv() and targetWord) or
                                    ((m and 0x7f).toLong() shl targetShift)
                            ctrl[slotIndex] = (ctrl[slotIndex] and (255L shl slotShift).inv()) or (128L shl slotShift)
                            keyArray[target] = keyArray[slot]
                            keyArray[slot] = 0
                            valueArray[target] = valueArray[slot]
                            valueArray[slot] = null
                        } else {
                            // Swap with the target and process this slot again
                            ctrl[targetIndex] = ((m and 0x7f).toLong() shl targetShift) or
                                    ((255L shl targetShift).inv() and targetWord)
                            val swappedKey = keyArray[target]
                            keyArray[target] = keyArray[slot]
                            keyArray[slot] = swappedKey
                            val swappedValue = valueArray[target]
                            valueArray[target] = valueArray[slot]
                            valueArray[slot] = swappedValue
                            // The entry swapped in is still marked deleted, so this decrement plus
                            // the increment below revisits the same slot.
                            slot--
                        }
                        ctrl[ctrl.size - 1] = (ctrl[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                        slot++
                    }
                    // The reclaimed deleted slots raise the budget back to maxLoad minus size.
                    growthLeft = TableSizes.maxLoad(_capacity) - _size
                } else {
                    // Allocate a larger table and move the full slots over
                    val newCapacity = TableSizes.grownCapacity(_capacity)
                    val oldMetadata = metadata
                    val oldKeys = keys
                    val oldValues = values
                    val oldCapacity = _capacity
                    // allocate resets growthLeft against the new capacity using the current _size,
                    // so the moved entries are already counted.
                    allocate(newCapacity)
                    val newMetadata = metadata
                    val newKeys = keys
                    val newValues = values
                    val newCap = _capacity
                    for (j in 0 until oldCapacity) {
                        // Full slots have a control byte below 0x80
                        if (((oldMetadata[j shr 3] shr ((j and 7) shl 3)) and 0xFFL) < 128L) {
                            val oldKey = oldKeys[j]
                            val h = Integer.hashCode(oldKey) * -862048943
                            val m = h xor (h shl 16)
                            // findEmptySlot now reads the new metadata, so every target lands in
                            // the new table.
                            val target = findEmptySlot(m ushr 7)
                            val targetIndex = target shr 3
                            val targetShift = (target and 7) shl 3
                            newMetadata[targetIndex] = (newMetadata[targetIndex] and (255L shl targetShift).inv()) or
                                    ((m and 0x7f).toLong() shl targetShift)
                            newMetadata[(((target - 7) and newCap) + (newCap and 7)) shr 3] = newMetadata[targetIndex]
                            newKeys[target] = oldKey
                            newValues[target] = oldValues[j]
                        }
                    }
                }
                // Recalculate slot after rehash
                dest = findEmptySlot(group)
            }

            // Taking an empty (0x80) slot, not a deleted one, uses up growth room
            val wasEmpty = ((metadata[dest shr 3] shr ((dest and 7) shl 3)) and 0xFFL) == 128L
            growthLeft -= if (wasEmpty) 1 else 0
            
            _size++
            
            // Update control bytes (and mirror)
            val ctrl = metadata
            val cap = _capacity
            val controlIndex = dest shr 3
            val shiftPos = (dest and 7) shl 3
            val mask = 0xFFL shl shiftPos
            ctrl[controlIndex] = (ctrl[controlIndex] and mask.inv()) or (lowHashLong shl shiftPos)
            // Mirrors the updated word: with cap 15, dest 2 gives ((2-7) and 15)+7 = 18, word 2,
            // so word 0 is copied past the sentinel; dest 10 gives word 1, which is a copy onto
            // itself.
            ctrl[(((dest - 7) and cap) + (cap and 7)) shr 3] = ctrl[controlIndex]
            
            return dest
        }

        // Triangular probing: offsets grow by 8, 16, 24 and so on, so from pos 0 with mask 31 the
        // windows start at 0, 8, 24 and then 16 (48 and 31).
        probeState += 8
        pos = (pos + probeState) and capacity
    }
}

/**
 * Returns the first empty or deleted slot on the probe sequence for hash, without looking at keys;
 * it loops until one turns up, so the table must hold a free slot.
 */
fun findEmptySlot(hash: Int): Int {
  val mask = _capacity
  var pos = hash and mask
  var stride = 0
  while (true) {
      val ctrl = metadata
      val index = pos shr 3
      val shift = (pos and 7) shl 3
      val meta = ((ctrl[index + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
              (ctrl[index] ushr shift)
      // Selects bytes with the high bit set and bit 0 clear: 0x80 and 0xFE match, while the 0xFF
      // sentinel and full slots do not.
      val empty = meta and (meta.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
      if (empty != 0L) {
          return (pos + (java.lang.Long.numberOfTrailingZeros(empty) shr 3)) and mask
      }
      stride += 8
      pos = (pos + stride) and mask
  }
}

/**
 * Replaces metadata, keys and values with fresh arrays for the normalized capacity; existing
 * entries are dropped, which is why the grow path copies them back afterwards.
 */
fun allocate(i: Int) {
        // Any positive request becomes at least 7 slots, and 0 or less gives an empty table.
        val cap = if (i > 0) Math.max(7, TableSizes.normalizeCapacity(i)) else 0
        _capacity = cap
        val sentinelIndex = cap shr 3

        metadata =
            if (cap == 0) {
                TableSizes.emptyGroup
            } else {
                // Rounds cap plus eight up to whole words: cap 7 gives 2 words and cap 15 gives 3,
                // leaving room for the sentinel and the mirrored bytes.
                val groupCount = ((cap + 15) and 7.inv()) shr 3
                LongArray(groupCount).apply {
                    Arrays.fill(this, 0, groupCount, -9187201950435737472L)
                }
            }
        // Sentinel byte (0xFF) right after the last slot
        val ctrl = metadata
        val idx = sentinelIndex
        val off = (cap and 7) shl 3
        ctrl[idx] = (ctrl[idx] and (255L shl off).inv()) or (255L shl off)
        growthLeft = TableSizes.maxLoad(_capacity) - _size
        keys = IntArray(cap)
        values = arrayOfNulls<Any>(cap)
    }

    /** Removes the entry for [i] and returns its value, or null if there is none. */
    fun remove(i: Int): V? {
        // Uses the same hash split and probe as findOrInsertSlot, so a key is looked up along the
        // path it was inserted on.
        val m = Integer.hashCode(i) * -862048943
        val mixed = m xor (m shl 16)
        val lowHash = mixed and 0x7f
        val mask = _capacity
        var pos = (mixed ushr 7) and mask
        var strideIdx = 0
        while (true) {
            val ctrl = metadata
            val index = pos shr 3
            val shift = (pos and 7) shl 3
            val group = ((ctrl[index + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (ctrl[index] ushr shift)
            val target = (lowHash * 72340172838076673L) xor group
            var m2 = target.inv() and (target - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (m2 != 0L) {
              val slot = ((java.lang.Long.numberOfTrailingZeros(m2) shr 3) + pos) and mask
              if (keys[slot] == i) return removeAt(slot)
              m2 = m2 and (m2 - 1L)
            }
            // An empty slot in this window means the key was never placed further along, so the
            // search stops with null.
            val finalCheck = group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
            if (finalCheck != 0L) {
                return null
            }
            strideIdx += 8
            pos = (pos + strideIdx) and mask
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(i: Int): V? {
        // Expects i to be a full slot; nothing here checks that.
        _size--
        val cap = _capacity
        val idx = i shr 3
        val shift = (i and 7) shl 3
        // Mark the slot as deleted (0xFE)
        metadata[idx] = (metadata[idx] and (255L shl shift).inv()) or (254L shl shift)
        // Marking the slot deleted rather than empty keeps probe chains through it intact; the key
        // stays, and growthLeft is not given back.
        metadata[(((i - 7) and cap) + (cap and 7)) shr 3] = metadata[idx]
        val res = values[i] as V
        values[i] = null
        return res
    }


    operator fun set(i: Int, v: V) {
      // An existing key keeps its slot, and only its value is replaced.
      val slot = findOrInsertSlot(i)
      keys[slot] = i
      values[slot] = v
    }
}
