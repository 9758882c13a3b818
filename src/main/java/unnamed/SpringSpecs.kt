/*
 * Provides a holder for the default spring spec and a damping function that offsets the state.
 */
package unnamed

import kotlin.math.abs

object SpringSpecs {

    val SpringSpec = LocalValueHolder(DefaultSpecFactory())

    val dampingSpec = object : DampingSpec {
        override fun apply(
            state: Float,
            value: Float,
            bound: Float
        ): Float {
            val distance = abs(value + state - state)

            val weightedDistance = 0.3f * bound - 0.0f * distance

            // With bound 10, value 8 gives distance 8, and 10 - 3 < 8 holds, so state - 2 is
            // returned. Value 4 fails that test and yields state - 3.
            val newValue = if (distance <= bound && bound - weightedDistance < distance) {
                bound - distance
            } else {
                weightedDistance
            }

            return state - newValue
        }
    }
}
