package unnamed

/**
 * The packed size of an object.
 *
 * The width stores the first float followed by height as the second float by using a Long. It is
 * defined as an inline value class.
 *
 * @property packedValue The backing Long to represent the packed size
 */
@kotlin.jvm.JvmInline
value class PackedSize(val packedValue: Long) {
    /**
     * The width of the packed size
     */
    val width: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The height of the packed size
     */
    val height: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    /**
     * The smallest absolute dimension of the packed size
     */
    val minDimension: Float
        get() = minOf(
            Float.fromBits(((packedValue shr 32) and 0x7fffffffL).toInt()),
            Float.fromBits((packedValue and 0x7fffffffL).toInt())
        )

    /**
     * True for the unspecified size (both dimensions NaN) or a non-positive dimension
     */
    inline fun isEmpty(): Boolean {
        // This value is both floats NaN; NaN comparisons are always false, so it needs its own
        // check.
        return packedValue == 0x7FC000007FC00000L || width <= 0.0f || height <= 0.0f
    }

    override fun toString(): String {
        // The unspecified size prints by name rather than as two NaN values.
        if (packedValue != 0x7FC000007FC00000L) {
            return "Size(" + sv3.b(width) + ", " + sv3.b(height) + ")"
        }
        return "Size.Unspecified"
    }

}
