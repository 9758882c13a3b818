/*
 * Unsigned 32-bit value over an Int bit pattern; compareTo and toString treat the sign bit as the
 * highest value bit.
 */
package unnamed

class UInt(val value: Int) : Comparable<UInt> {
    override fun compareTo(other: UInt): Int {
        // Flipping the sign bit ranks -1, read unsigned, above 1.
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        if (other is UInt) {
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Masking the widened Long gives the unsigned value, so -1 prints as 4294967295.
        return (value.toLong() and 0xFFFFFFFFL).toString()
    }

    companion object
}
