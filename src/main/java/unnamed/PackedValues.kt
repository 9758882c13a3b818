/*
 * Packs four ints into one Long and unpacks them again. Each value is masked to 15 bits, so larger
 * or negative inputs lose their high bits.
 */
package unnamed

object PackedValues {
    const val DEFAULT_PACKED_INT = 0

    /**
     * Only the top bit is set here, so this default is nonzero.
     */
    val DEFAULT_PACKED_LONG = BitPacker.pack(0, 0, 0, 0)

    object BitPacker {
        private const val HIGH_BIT = 1

        private const val BITS_PER_VALUE = 15

        private const val BIT_MASK = 0x00007FFF

        // Four 15-bit fields at bits 0, 15, 30 and 45; the top bit is always set.
        fun pack(itemCount: Int, size: Int, startIndices: Int, extras: Int): Long =
            (itemCount and BIT_MASK).toLong() or
            ((size and BIT_MASK).toLong() shl BITS_PER_VALUE * 1) or
            ((startIndices and BIT_MASK).toLong() shl BITS_PER_VALUE * 2) or
            ((extras and BIT_MASK).toLong() shl BITS_PER_VALUE * 3) or
            HIGH_BIT.toLong().shl(63)

        fun unpackField(index: Int, packedValue: Long, ) : Int {
            val unpacked = DEFAULT_PACKED_INT
            // Field index 0 to 3 picks the shift. For example, index 2 shifts right by 30, and the
            // 0x7FFF mask then keeps only that field.
            val rightShifted = packedValue shr BITS_PER_VALUE * index
            val bitMasked = rightShifted and BIT_MASK.toLong()
            return bitMasked.toInt()
        }


    }
}
