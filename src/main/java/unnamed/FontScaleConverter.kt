/*
 * Converts font sizes between sp and dp through two equal-length lookup tables, using
 * piecewise-linear interpolation. convertSpToDp uses fromSpValues as the input axis and toDpValues
 * as the output, and convertDpToSp swaps them. Both tables must therefore be sorted ascending for
 * the binary search to work. Equality and hashing compare array contents, not array identity.
 */
package unnamed

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) : FontScaleConverterContract {
    val fromSpValues: FloatArray
    val toDpValues: FloatArray

    init {
        // Empty or mismatched tables are rejected, so every index found in one array is also valid
        // in the other.
        if (fromSpValues.size != toDpValues.size || fromSpValues.size == 0) {
            Preconditions2.fail("Array lengths must match and be nonzero")
            throw NullPointerException()
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun convertDpToSp(dp: Float): Float {
        return Interpolator2.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return Interpolator2.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(
            toDpValues,
            other.toDpValues
        )
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + Arrays.toString(
            fromSpValues
        ) +
                ", toDpValues=" + Arrays.toString(
            toDpValues
        ) +
                "}"
    }

    object Interpolator2 {
        // Piecewise-linear lookup; inputs past the last entry are scaled by the last pair's ratio.
        fun interpolate(input: Float, from: FloatArray, to: FloatArray): Float {
            // The lookup runs on the magnitude and the sign is put back at the end, so -12 maps to
            // the negation of what 12 maps to.
            val abs = abs(input.toDouble()).toFloat()
            val sign = sign(input.toDouble()).toFloat()

            var foundIndex = Arrays.binarySearch(from, abs)
            if (foundIndex >= 0) {
                return sign * to[foundIndex]
            }
            // On a miss, binarySearch returns -(insertionPoint) - 1. For example, from [8, 10, 12]
            // and input 11 give -3, which becomes -2 here, so upperIndex is 2 and lowerIndex is 1.
            foundIndex++
            val upperIndex = -foundIndex
            val lowerIndex = upperIndex - 1
            // Example: if from ends at 20 and to ends at 40, an input of 30 gives 40 / 20 * 30 =
            // 60.
            if (lowerIndex >= from.size - 1) {
                val maxInFrom = from[from.size - 1]
                val maxInTo = to[from.size - 1]
                // A zero last entry would mean dividing by zero, so the result is 0 instead.
                if (maxInFrom == 0f) {
                    return 0f
                }
                return maxInTo / maxInFrom * input
            }

            val lowerFrom: Float
            val upperFrom: Float
            val lowerTo: Float
            val upperTo: Float
            // Below the first entry, the segment starts at the origin (0, 0).
            if (lowerIndex == -1) {
                lowerFrom = 0f
                lowerTo = 0f
                upperFrom = from[0]
                upperTo = to[0]
            } else {
                lowerFrom = from[lowerIndex]
                upperFrom = from[upperIndex]
                lowerTo = to[lowerIndex]
                upperTo = to[upperIndex]
            }

            // The fraction is clamped to [0, 1], and equal ends give 0 so there is no division by
            // zero. Example: from [8, 10], to [16, 20] and input 9 give a fraction of 0.5 and a
            // result of 16 + 4 * 0.5 = 18.
            val fractionBetween = if (lowerFrom == upperFrom) 0.0f
            else
                max(
                    0f, min(1f, (abs - lowerFrom) / (upperFrom - lowerFrom))
                )

            val toDifference = upperTo - lowerTo
            val adjustedToValue = toDifference * fractionBetween
            return sign * (lowerTo + adjustedToValue)
        }
    }
}
