package unnamed

class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {

    // Unsigned order: flipping the sign bit maps it onto signed order
    override operator fun compareTo(other: UnsignedLong): Int = (value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)
    override fun equals(other: Any?): Boolean = other is UnsignedLong && value == other.value
    override fun hashCode(): Int = value.hashCode()
    /**
     * Prints the value as unsigned base 10, so -1L shows as 18446744073709551615.
     */
    override fun toString(): String = UnsignedStrings.ulongToString(10, value)

    companion object
}
