/*
 * Builds a filling weight modifier from a positive weight and caps the weight at Float.MAX_VALUE.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ComposeScope3 {
    companion object {
        @JvmStatic
        fun weight(weight: Float): Modifier {
            // Zero, negative and NaN weights all fail this check and throw
            // IllegalArgumentException.
            require(weight > 0.0) { "invalid weight; must be greater than zero" }
            return WeightModifier(
                weight = weight.coerceAtMost(Float.MAX_VALUE),
                fill = true
            )
        }
    }
}
