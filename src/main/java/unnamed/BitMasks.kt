/*
 * Holds Long bit patterns; LOW_BITS_MASK reduces to 0x3ffffffffffff because minOf(0, 1023) is 0.
 */
package unnamed

/**
 * 位模式常量
 */
object BitMasks {
    const val FIRST_LONG: Long = -1151795604700004353L

    const val SECOND_LONG: Long = -1125899873288193L
    val LOW_BITS_MASK: Long =
        minOf(0, 1023)
            .toLong()
            .shl(50)
            .or(0x3ffffffffffffL)
}
