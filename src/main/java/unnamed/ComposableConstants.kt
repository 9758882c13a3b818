/*
 * Groups three keyed content lambdas with two numeric helpers. The first helper finds the last
 * element a stepped integer progression reaches, and the second rounds a float to one decimal for
 * display.
 */
package unnamed

object ComposableConstants {
    val primaryContent: KeyedContentLambda = KeyedContentLambda(
        -1904401535,
        false,
        IconOrValueMapper(0),
    )

    val secondaryContent: KeyedContentLambda = KeyedContentLambda(
        467003674,
        false,
        LambdaBodyHolder(),
    )

    val tertiaryContent: KeyedContentLambda = KeyedContentLambda(
        -1501165105,
        false,
        ClearButtonContent2(),
    )

    /**
     * Start 0, end 10, step 3 gives 9, from 0, 3, 6, 9. Start 1, end 10, step 3 gives 10. Start
     * 10, end 0, step -3 gives 1. An empty range returns end unchanged.
     */
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        if (step > 0) {
            return if (start < end) {
                val endRem = end % step
                // Kotlin's % keeps the dividend's sign, so the remainder is shifted into [0,
                // step); for example, -7 % 3 is -1, which becomes 2.
                val mod = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                val mod2 = if (startRem < 0) startRem + step else startRem
                val diff = (mod - mod2) % step
                end - (if (diff < 0) diff + step else diff)
            } else {
                end
            }
        }
        if (step < 0) {
            return if (start > end) {
                val positiveStep = -step
                val startRem = start % positiveStep
                val mod = if (startRem < 0) startRem + positiveStep else startRem
                val endRem = end % positiveStep
                val mod2 = if (endRem < 0) endRem + positiveStep else endRem
                val diff = (mod - mod2) % positiveStep
                (if (diff < 0) diff + positiveStep else diff) + end
            } else {
                end
            }
        }
        // For a zero step, 0 is returned only if this call returns.
        Preconditions2.fail("Step is zero.")
        return 0
    }

    fun formatFloat(floatValue: Float): String {
        if (floatValue.isNaN()) {
            return "NaN"
        }
        if (floatValue.isInfinite()) {
            return if (floatValue < 0) "-Infinity" else "Infinity"
        }

        // Precision is 1, so the multiplier is 10 and values are rounded to one decimal with
        // halves away from zero. For example, 1.25 gives 12.5, which rounds to 13 and returns
        // "1.3".
        val precision = kotlin.math.max(1, 0)
        val multiplier = Math.pow(10.0, precision.toDouble()).toFloat()
        val temp = floatValue * multiplier
        val int = temp.toInt()
        val roundedValue = if (temp - int >= 0.5f) int + 1 else if (int - temp >= 0.5f) int - 1 else int
        val result = roundedValue / multiplier

        return if (precision > 0) {
            result.toString()
        } else {
            result.toInt().toString()
        }
    }
}
