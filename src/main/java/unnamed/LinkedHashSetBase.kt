/*
 * Backs a hash set whose elements sit in an open-addressed slot table, with one control byte per
 * slot packed eight to a long and a link array that threads the elements in insertion order.
 * contains splits a spread hash into a 7-bit fingerprint and a start slot, then scans eight
 * control bytes at a time. equals and hashCode walk the control words, while toString follows the
 * links from head.
 */
package unnamed

private const val GOLDEN_RATIO_32 = -862048943
private const val BYTE_TO_BIT_MASK = 72340172838076673L
private const val BIT_8_MASK = -0x7f7f7f7f7f7f7f80L

abstract class LinkedHashSetBase<E> {

    lateinit var keys: Array<Any?>
    lateinit var links: LongArray
    /**
     * contains may read control[word + 1], so the array needs a word after any word a probe starts
     * in.
     */
    lateinit var control: LongArray
    @JvmField var head = 0
    /**
     * Slot indexes wrap with `and mask`; with mask 15, slot 13 + 8 wraps to 5.
     */
    @JvmField var mask = 0
    @JvmField var threshold = 0
    @JvmField var size = 0

    fun contains(element: E): Boolean {
        // The multiply, followed by xor-ing the low half into the high half, spreads the hash
        // before it is split.
        val hash = element.hashCode() * GOLDEN_RATIO_32
        val shiftedHash = hash xor (hash shl 16)
        // The low 7 bits form the fingerprint compared against control bytes, and the remaining
        // bits pick the start slot.
        val h2 = shiftedHash and 0x7F
        val slice = shiftedHash ushr 7
        val mask = mask
        var offset = 0
        var slot = slice and mask

        // probes the control words one group of 8 slots at a time
        while (true) {
            val word = slot shr 3
            val byteIndex = slot and 7
            val word0 = control.get(word)
            val word1 = control.get(word + 1)
            // Reads eight control bytes starting at any byte position. For slot 13 (word 1,
            // byteIndex 5), it takes the top three bytes of control[1] followed by the low five
            // bytes of control[2]. The last mask term zeroes the word1 part when byteIndex is 0,
            // because a 64-bit shift count wraps to 0 and would otherwise OR in all of word1.
            val readWord = (word0 ushr (byteIndex shl 3)) or (word1 shl ((8 - byteIndex) shl 3) and ((-byteIndex).toLong() shr 63))
            // Compares h2 with all eight bytes at once; matchingBytes ends up with bit 7 set in
            // the bytes that may match, so each candidate is confirmed against the stored key.
            val sameFingerprint = (h2.toLong() * BYTE_TO_BIT_MASK) xor readWord
            var matchingBytes = sameFingerprint.inv() and (sameFingerprint - BYTE_TO_BIT_MASK) and BIT_8_MASK
            while (matchingBytes != 0L) {
                // Turns the lowest flagged bit into a byte position from 0 to 7, which is added to
                // slot and wrapped by mask.
                val highestBitOffset = java.lang.Long.numberOfTrailingZeros(matchingBytes) shr 3
                val index = (slot + highestBitOffset) and mask
                val key = keys.get(index)
                if (key == element) {
                    return true
                }
                // Clears the lowest flagged bit to move on to the next candidate.
                matchingBytes = matchingBytes and (matchingBytes - 1)
            }
            // Flags bytes that have bit 7 set and bit 1 clear; any such byte in the group ends the
            // probe with false.
            val presentSlots = readWord.inv() shl 6
            val possibleBytes = readWord and presentSlots and BIT_8_MASK
            if (possibleBytes != 0L) {
                return false
            }
            // Offsets grow by 8 each round, so from start s the groups begin at s, s+8, s+24,
            // s+48, each wrapped by mask.
            offset += 8
            slot = (slot + offset) and mask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LinkedHashSetBase<*>) return false
        // With the sizes equal, finding every element of this set in other is enough for equality.
        if (other.size != size) return false
        @Suppress("UNCHECKED_CAST")
        val otherSet = other as LinkedHashSetBase<Any?>
        val keys = keys
        val control = control
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var i = 0
            // visits every occupied slot; a control byte below 0x80 marks one
            while (true) {
                var slot = control[i]
                if (((slot.inv() shl 7) and slot and BIT_8_MASK) != BIT_8_MASK) {
                    // bitCount is 8 except at lastIndex, where the complement is negative and
                    // gives 7, so only seven bytes of the final word are visited.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L && !otherSet.contains(keys[(i shl 3) + j])) {
                            return false
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    /**
     * Adds the size to the sum of element hashes, walking occupied slots as equals does, so order
     * never matters. An element equal to the set itself is skipped, which keeps this from
     * recursing, and a null element adds 0.
     */
    override fun hashCode(): Int {
        var hash = size
        val keys = keys
        val control = control
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = control[i]
                if (((slot.inv() shl 7) and slot and BIT_8_MASK) != BIT_8_MASK) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            val element = keys[(i shl 3) + j]
                            if (element != this) {
                                hash += element.hashCode()
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return hash
                }
                if (i == lastIndex) return hash
                i++
            }
        }
        return hash
    }

    override fun toString(): String {
        val transform: (Any?) -> CharSequence = { if (it === this) "(this)" else it.toString() }
        val builder = StringBuilder("[")
        val keys = keys
        val links = links
        var current = head
        var count = 0
        // follows the insertion-order links, which end at Int.MAX_VALUE
        while (true) {
            if (current != Int.MAX_VALUE) {
                // Each link stores the next index in bits 31 to 61; Int.MAX_VALUE ends the walk,
                // so a head of Int.MAX_VALUE prints [].
                val next = ((links[current] shr 31) and 0x7FFFFFFFL).toInt()
                val element = keys[current]
                if (count != -1) {
                    if (count != 0) {
                        builder.append(", ")
                    }
                    builder.append(transform(element))
                    count++
                    current = next
                    continue
                }
                builder.append("...")
            } else {
                builder.append("]")
            }
            return builder.toString()
        }
    }
}
