package unnamed

// x is stored as float bits in the high 32 bits of packedValue, y in the low 32 bits.
@JvmInline
value class PackedVelocity(
    val packedValue: Long,
) {
    /**
     * The horizontal component of the velocity in pixels per second.
     *
     * This is the x component of the packed velocity.
     */
    inline val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The vertical component of the velocity in pixels per second.
     *
     * This is the y component of the packed velocity.
     */
    inline val y: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    /**
     * The y bits are masked to 32 so that a negative y cannot sign-extend over x in the high half.
     */
    fun copy(x: Float = this.x, y: Float = this.y): PackedVelocity =
        PackedVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    /**
     * other is a raw packed Long in the same layout, not a PackedVelocity. Each half is unpacked
     * and subtracted separately.
     */
    operator fun minus(other: Long): PackedVelocity {
        val newX = x - Float.fromBits((other shr 32).toInt())
        val newY = y - Float.fromBits((other and 0xffffffffL).toInt())
        return PackedVelocity((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    operator fun plus(other: Long): PackedVelocity {
        val newX = Float.fromBits((other shr 32).toInt()) + x
        val newY = Float.fromBits((other and 0xffffffffL).toInt()) + y
        return PackedVelocity((newY.toRawBits().toLong() and 0xffffffffL) or (newX.toRawBits().toLong() shl 32))
    }

    /**
     * Both components are scaled. For example, (2, -4) times 0.5 gives (1, -2).
     */
    operator fun times(other: Float): PackedVelocity {
        val newX = x * other
        val newY = y * other
        return PackedVelocity((newY.toRawBits().toLong() and 0xffffffffL) or (newX.toRawBits().toLong() shl 32))
    }

    override fun toString(): String = "($x, $y) px/sec"
}
