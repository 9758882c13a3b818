/*
 * Keeps one bit per descriptor element, with the bits past the element count set in advance: for 5
 * elements, tailMask is -1L shl 5, which leaves only bits 0 to 4 clear.
 */
package unnamed

class BitSetWords(val descriptor: SerialDescriptor, val serializer: KSerializer<*>) {
    val words: LongArray
    var tailMask: Long

    init {
        val bits = descriptor.elementsCount
        // bits beyond the element count are pre-set so they never count as missing
        if (bits <= Long.SIZE_BITS) {
            words = EMPTY_WORDS
            // For exactly 64 elements the mask is 0, because shl uses the shift count mod 64 and
            // -1L shl 64 would therefore stay -1L.
            tailMask = if (bits == Long.SIZE_BITS) 0L else -1L shl bits
        } else {
            tailMask = 0L
            val wordIndex = (bits - 1) ushr 6
            words = LongArray(wordIndex)
            if ((bits and 0x3F) != 0) {
                words[wordIndex - 1] = -1L shl bits
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_WORDS = LongArray(0)
    }

}
