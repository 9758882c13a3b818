/*
 * Converts a time amount in a given unit to milliseconds, capping every result at Long.MAX_VALUE /
 * 2 instead of letting it overflow. The unit's ordinal picks the multiplier, and the common cases
 * of 0, 1 and a multiplier of 1 skip the multiplication.
 */
package unnamed

open class DurationMath : DurationBase(0) {

    companion object {

        // Converts to milliseconds, saturating at Long.MAX_VALUE / 2
        @JvmStatic
        fun saturatedMillis(value: Long, unit: TimeSpanUnit): Long {
            // Only ordinals 2 to 6 map to a multiplier. Any other unit is reported as an invalid
            // argument and yields 0.
            val millisMultiplier = when (unit.ordinal) {
                2 -> 1L
                3 -> 1000L
                4 -> 60000L
                5 -> 3600000L
                6 -> 86400000L
                else -> {
                    ErrorUtils.invalidArgument(unit, "Wrong unit for millisMultiplier: ")
                    return 0L
                }
            }

            val valueAsLong = value
            return when {
                valueAsLong == 0L -> 0L
                valueAsLong == 1L -> {
                    if (millisMultiplier <= Long.MAX_VALUE / 2)
                        millisMultiplier
                    else
                        Long.MAX_VALUE / 2
                }
                millisMultiplier == 1L ->
                    if (valueAsLong <= Long.MAX_VALUE / 2)
                        valueAsLong
                    else
                        Long.MAX_VALUE / 2

                else -> {
                    // This sums the significant bits of both factors to bound the product's size.
                    // For example, 3 (2 bits) times 1000 (10 bits) gives 12 bits, so it multiplies
                    // directly to 3000. A negative value has no leading zeros and falls through to
                    // the cap.
                    val numberBitLength = 128 - java.lang.Long.numberOfLeadingZeros(
                        valueAsLong
                    ) - java.lang.Long.numberOfLeadingZeros(millisMultiplier)
                    when {
                        numberBitLength < Long.SIZE_BITS - 1 -> valueAsLong * millisMultiplier
                        // At exactly 63 bits the product still fits in a signed long, but it may
                        // exceed the cap, so it is compared before returning.
                        numberBitLength <= Long.SIZE_BITS - 1 -> {
                            val millis = valueAsLong * millisMultiplier
                            if (millis <= Long.MAX_VALUE / 2)
                                millis
                            else
                                Long.MAX_VALUE / 2
                        }
                        else -> Long.MAX_VALUE / 2
                    }
                }
            }
        }

    }

}
