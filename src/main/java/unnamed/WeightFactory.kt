/*
 * Builds a WeightModifier from a weight that must be above zero, so zero, negatives and NaN reach
 * failPrecondition, while positive infinity is clamped to Float.MAX_VALUE.
 */
package unnamed

object WeightFactory : WeightScope {
    fun createWithWeight(weight: Float, fill: Boolean): Modifier2 {
        if (!(weight > 0.0)) {
            failPrecondition("invalid weight; must be greater than zero")
        }
        return WeightModifier(
            if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
            fill
        )
    }
}
