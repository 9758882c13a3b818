package unnamed

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * An un-damped or [dampingRatio]-damped spring-damper solver. This solver will iteratively compute
 * the animation value over time and node velocities.
 */
internal class SpringDamperSolver {
    /**
     * The natural frequency, with units of [rad/s].
     */
    var naturalFrequency = 0.0

    /**
     * The origin, where force exerted on the node is 0.
     */
    var origin = 0f

    /**
     * Damping ratio. [0, 1[ represents under-damped (0 bouncy to 1 no bounciness). 1 is critically
     * damped, and any value > 1 is over-damped.
     */
    var dampingRatio = 0f

    /**
     * Returns the new value (upper 32 bits) and the new velocity (lower 32 bits), each packed as
     * the raw bits of a float.
     */
    fun solveDampedSpring(targetValue: Float, velocity: Float, elapsedMs: Long): Long {
        // Work relative to origin; origin is added back before packing the result.
        val displacement = targetValue - origin
        // Milliseconds to seconds, e.g. 16 ms gives 0.016 s.
        val elapsedSeconds: Double = elapsedMs / 1_000.0
        val dampingSquared = dampingRatio.toDouble() * dampingRatio
        val dampingOmega = -dampingRatio * naturalFrequency
        val newVelocity: Double
        val newValue: Double
        when {
            // Over-damped: two real roots r = -ζω ± ω√(ζ²-1). For ζ=2, ω=1, r1 ≈ -0.268 and r2 ≈
            // -3.732.
            dampingRatio > 1 -> {
                val dampedOmega = naturalFrequency * sqrt(dampingSquared - 1)
                val r1 = dampingOmega + dampedOmega
                val r2 = dampingOmega - dampedOmega
                // Chosen so that x(0) = c1 + c2 = displacement and v(0) = c1·r2 + c2·r1 =
                // velocity.
                val constant2 = (displacement * r2 - velocity) / (r2 - r1)
                val constant1 = displacement - constant2

                val coeff1 = exp(elapsedSeconds * r2)
                val coeff2 = exp(elapsedSeconds * r1)

                // x(t) = C_1e^(-wt(d + sqrt(d^2 - 1))) + C_2e^(-wt(d - sqrt(d^2 - 1)))
                val tempValue =
                    constant1 * coeff1 +
                        constant2 * coeff2

                // v(t) = c_1 * r_2 * e^(r_2 t) + c_2 * r_1 * e^(r_1 t)
                val tempVelocity =
                    constant1 * r2 * coeff1 +
                        constant2 * r1 * coeff2

                newVelocity = tempVelocity
                newValue = tempValue
            }
            // Here ζ < 1 (under-damped), so 1 - ζ² is positive and the root is real.
            dampingRatio != 1f -> {
                val sqrValue = naturalFrequency * sqrt(1 - dampingSquared)
                val cosMultiplier = displacement
                // Makes v(0) equal the given velocity: sqrValue·sinMultiplier +
                // dampingOmega·displacement = velocity.
                val sinMultiplier = (-dampingOmega * cosMultiplier + velocity) * (1.0 / sqrValue)
                val gtSqrValue = sqrValue * elapsedSeconds
                val expMultiplier = exp(elapsedSeconds * dampingOmega)

                // x(t) = (c1cos(wsqrt(1-d^2)t)x +
                //         c2sin(wsqrt(1-d^2)t)x) * (e^(-dwt))
                newValue = (cos(gtSqrValue) * cosMultiplier + sin(gtSqrValue) * sinMultiplier) *
                        expMultiplier

                // v(t) = wsqrt(1-d^2)(c2cos(wsqrt(1-d^2)t) - xsin(wsqrt(1-d^2)t))(e^(-dwt)) -
                //         (dw) * x(t)
                newVelocity =
                    (cos(gtSqrValue) * (sqrValue * sinMultiplier) +
                        sin(gtSqrValue) * (-sqrValue * cosMultiplier)) *
                        expMultiplier + dampingOmega * newValue
            }
            else -> {
                // Critically damped: ζ is exactly 1f, with the repeated root -ω.
                val constant1 = displacement
                val constant2 = velocity + naturalFrequency * displacement
                val coefficient = exp(-naturalFrequency * elapsedSeconds)

                // x(t) = c_1e^(-wt) + c_2te^(wt)
                val displacementValue =
                    (constant1 + elapsedSeconds * constant2) * coefficient
                newValue = displacementValue

                // v(t) = (-w * c_1 - w * c_2t + c_2)(e^(-wt))
                newVelocity =
                    (-naturalFrequency * newValue +
                        exp(-naturalFrequency * elapsedSeconds) * constant2)
            }
        }
        // Value goes in the upper 32 bits. The mask keeps the sign-extended bits of a negative
        // velocity from overwriting them.
        val packedValue = (newValue + origin).toFloat().toRawBits().toLong()
        return (packedValue shl 32) or (newVelocity.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
