/*
 * Stateless numeric helpers: an approximate float cube root, linear interpolation for floats and
 * ints, and conversions that treat a signed Int or Long as unsigned when producing a Double or a
 * string.
 */
package unnamed

object NumberMath {

    // Bit-level initial estimate refined by two Newton iterations
    fun cbrt(x: Float): Float {
        val estimate = java.lang.Float.intBitsToFloat(
            ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852
        )
        // Each step computes y - (y - x/y²)/3, which is a Newton update toward y³ = x.
        val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
        return refined - (refined - x / (refined * refined)) * 0.33333334f
    }

    fun lerp(a: Float, b: Float, t: Float): Float {
        // t = 0 returns a and t = 1 returns b. Values of t outside 0..1 extrapolate.
        val oneMinusT = 1.0f.minus(t)
        val tTemp = a.times(oneMinusT)
        val bTemp = b.times(t)
        return tTemp.plus(bTemp)
    }

    fun lerpInt(t: Float, a: Int, b: Int): Int {
        // For example, t = 0.5, a = 10 and b = 15 give 10 + round(2.5) = 13, because Math.round
        // rounds halves up.
        return a.plus(Math.round(b.minus(a).times(t.toDouble())).toInt())
    }

    fun unsignedIntToDouble(value: Int): Double {
        // The sign bit moves to 2^30 and is then doubled, adding 2^31 for negative inputs. For
        // example, -1 gives 2^31 + (2^31 - 1) = 4294967295.
        val shiftedValue = value.ushr(31).shl(30)
        val product = shiftedValue.toDouble().times(2.0)
        val maskedValue = value.and(Int.MAX_VALUE)
        return product.plus(maskedValue.toDouble())
    }

    fun unsignedLongToDouble(value: Long): Double {
        // Splits the value into its upper 53 bits and its low 11 bits. Each part is non-negative
        // and converts to double exactly before the two are recombined.
        val shiftedValue = value.ushr(11)
        val product = shiftedValue.toDouble().times(2048.0)
        val maskedValue = value.and(2047L).toDouble()
        return product.plus(maskedValue)
    }

    fun unsignedLongToString(radix: Int, value: Long): String {
        if (value < 0L) {
            // Divide the halved value so the quotient fits a signed long
            val radixLong = radix.toLong()
            var quotient = value.ushr(1).div(radixLong).shl(1)
            var remainder = value.minus(quotient.times(radixLong))

            // The estimated quotient can be one too small, which leaves a remainder of up to
            // 2*radix-1. This step corrects both the quotient and the remainder.
            if (remainder >= radixLong) {
                remainder = remainder.minus(radixLong)
                quotient = quotient.plus(1L)
            }
            // The remainder is now a single digit below radix, so appending it completes the
            // unsigned representation.
            return quotient.toString(radix) + remainder.toString(radix)
        } else {
            return value.toString(radix)
        }
    }
}
