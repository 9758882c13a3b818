package unnamed

/**
 * Unit of a text size, kept as its raw bit pattern.
 */
inline class TextUnitType(val rawType: Long) {

    /**
     * Only these three exact bit patterns have names; every other raw value prints as Invalid.
     */
    override fun toString(): String = when (rawType) {
        0L -> "Unspecified"
        0x1_0000_0000L -> "Sp"
        0x2_0000_0000L -> "Em"
        else -> "Invalid"
    }
}
