/*
 * Packs two floats into one Long as raw bits, b in the high 32 and a in the low 32. Equality and
 * hashing use the packed value, and toString prints b, then a.
 */
package unnamed

class DpSize(val packedValue: Long) {

    override fun equals(other: Any?): Boolean =
        other is DpSize && packedValue == other.packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = when {
        // One reserved packed value prints as DpSize.Unspecified rather than as its two floats.
        packedValue == 9205357640488583168L -> "DpSize.Unspecified"
        else -> ex5.d(b(packedValue)) + " x " + ex5.d(a(packedValue))
    }

    companion object {
        @JvmStatic
        fun a(packedDpSize: Long): Float =
            Float.fromBits((packedDpSize and 0xffffffffL).toInt())

        @JvmStatic
        fun b(packedDpSize: Long): Float =
            Float.fromBits((packedDpSize shr 32).toInt())
    }
}
