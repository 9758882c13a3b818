/*
 * Predicts a fling's travel distance and duration from its velocity, a friction value and a
 * density-scaled physical coefficient. computeFlingInfo takes a logarithmic deceleration term,
 * raises e to two different multiples of it for distance and time, and packs both with the
 * velocity into a FlingInfo.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.abs

internal class FlingCalculator(private val friction: Float, private val density: Density) {
    internal class FlingInfo internal constructor(
        val initialVelocity: Float,
        val distance: Float,
        val duration: Long,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlingInfo) return false

            // compareTo rather than == keeps equals in line with Float.hashCode: NaN equals NaN,
            // and 0.0f differs from -0.0f.
            if (initialVelocity.compareTo(other.initialVelocity) != 0) return false
            if (distance.compareTo(other.distance) != 0) return false
            if (duration != other.duration) return false

            return true
        }

        override fun hashCode(): Int {
            var result = initialVelocity.hashCode()
            result = 31 * result + distance.hashCode()
            result = 31 * result + duration.hashCode()
            return result
        }

        override fun toString(): String {
            return "FlingInfo(initialVelocity=$initialVelocity, distance=$distance, duration=$duration)"
        }
    }

    /**
     * Works on |velocity| only, so opposite directions give the same result; velocity 0 makes the
     * log argument 0 and the result negative infinity.
     */
    private fun computeDeceleration(velocity: Float): Double {
        return Math.log(
            (abs(velocity) * 0.35f).toDouble() / (friction * physicalCoefficient).toDouble()
        )
    }

    internal fun computeFlingInfo(velocity: Float): FlingInfo {
        val deceleration = computeDeceleration(velocity)
        val rate = decelerationRate.toDouble()
        val rateMinusOne = rate - 1.0
        val coefficient = (friction * (physicalCoefficient)).toDouble()
        val distance = (coefficient * Math.exp(rate / rateMinusOne * deceleration)).toFloat()
        val duration = (Math.exp(deceleration / rateMinusOne) * 1000.0).toLong()
        return FlingInfo(
            initialVelocity = velocity,
            distance = distance,
            duration = duration
        )
    }

    /**
     * Set at construction despite being declared last, so the methods always see it; it grows
     * linearly with density.density.
     */
    private val physicalCoefficient = 386.0878f * (density.density) * 160.0f * 0.84f
}
