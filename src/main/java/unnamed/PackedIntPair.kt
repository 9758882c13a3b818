/*
 * Stores two Ints in one Long, x in the high 32 bits and y in the low 32 bits. The companion
 * helpers add, subtract, copy and format values directly on the raw Long.
 */
package unnamed

/**
 * Represents an object encoding a pair of integer values in a single 64-bit integer.
 */
class PackedIntPair(val packed: Long) {
    override fun equals(other: Any?): Boolean {
        return other is PackedIntPair &&
            packed == other.packed
    }

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = formatPacked(packed)

    companion object {
        inline fun equalsPacked(a: Long, b: Long) = a == b

        // Each component is computed separately in Int arithmetic, so an overflow wraps within its
        // own 32 bits instead of carrying into the other half.
        inline fun subtractPacked(a: Long, b: Long) = pack(
            x1 = a.packedX - b.packedX,
            y1 = a.packedY - b.packedY
        )

        inline fun addPacked(a: Long, b: Long) = pack(
            x1 = a.packedX + b.packedX,
            y1 = a.packedY + b.packedY
        )

        // Masking y stops a negative y from sign-extending over x. For example, pack(1, -1) gives
        // 0x00000001FFFFFFFF.
        inline fun pack(x1: Int, y1: Int): Long {
            val v1 = x1.toLong() shl 32
            val v2 = y1.toLong() and 0xffffffffL
            return v1 or v2
        }

        inline fun Long.copy(x: Int = packedX, y: Int = packedY): Long {
            return pack(x, y)
        }

        fun formatPacked(value: Long): String = "(" + value.packedX + ", " + value.packedY + ")"

        // The arithmetic shift keeps x's sign: 0x00000001FFFFFFFF yields packedX 1 and packedY -1.
        @PublishedApi
        internal inline val Long.packedX: Int get() = (this shr 32).toInt()

        @PublishedApi
        internal inline val Long.packedY: Int get() = (this and 0xffffffffL).toInt()
    }
}
