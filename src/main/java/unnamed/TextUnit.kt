package unnamed

/**
 * Text size packed into a [Long]: bits 32..39 select the unit type, the low 32 bits hold the
 * float value.
 */
@JvmInline
value class TextUnit internal constructor(private val packedValue: Long) {

    companion object {
        /**
         * The array is indexed by bits 32..39, so entry i must hold i shl 32 (1 shl 32 =
         * 4294967296) for the type to round-trip.
         */
        private val unitTypes = arrayOf(
            TextUnitType(0L),
            TextUnitType(4294967296L),
            TextUnitType(8589934592L),
        )

        val Unspecified = pack(Float.NaN, 0L)
    }

    val type: TextUnitType
        get() = unitTypes[((packedValue and 0xff00000000L) ushr 32).toInt()]

    val value: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    override fun toString(): String = when (type) {
        TextUnitType(0L) -> {
            "Unspecified"
        }

        TextUnitType(4294967296L) -> value.toString() + ".sp"
        TextUnitType(8589934592L) -> value.toString() + ".em"
        else -> { "Invalid" }
    }
}
