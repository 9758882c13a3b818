/*
 * Packs density and font scale into one Long as raw float bits in its high and low halves, and
 * unpacks them for display.
 */
package unnamed

object InlineDensity {
    val unspecified: Long = pack(Float.NaN, Float.NaN)
    val b: Int = 0

    fun pack(
        density: Float,
        fontScale: Float,
    ): Long {
        // The mask stops a negative fontScale's sign extension from overwriting the high half;
        // 1.0f and 2.0f pack to 0x3F80000040000000.
        return (density.toRawBits().toLong() shl 32) or
            (fontScale.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun describe(packedValue: Long): String {
        return "InlineDensity(" +
            "density=${Float.fromBits((packedValue shr 32).toInt())}, " +
            "fontScale=${Float.fromBits(packedValue.toInt())}" +
            ")"
    }
}
