/*
 * Passes any weight not above zero to throwIllegalArgument, NaN included because NaN > 0 is false,
 * and caps larger values such as infinity at Float.MAX_VALUE.
 */
package unnamed

object WeightExtensions {
    fun weight(modifier: Modifier2, weight: Float): Modifier2 {
        if (!(weight > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        return modifier.then(
            WeightModifier(
                if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                true
            )
        )

    }
}
