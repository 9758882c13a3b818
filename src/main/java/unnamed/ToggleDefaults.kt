/*
 * Toggle indication defaults: two cached FourColorSet instances, three RippleAlpha sets and two
 * composition locals. colors reads ColorsProvider; when it is true it builds a new
 * FadeEffectFactory, otherwise it returns a cached set, or a new one if either argument is not
 * Unspecified.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object ToggleDefaults {

    val checkedColors: FourColorSet =
        FourColorSet(true, Dp.Unspecified, Color.Unspecified)
    val uncheckedColors: FourColorSet =
        FourColorSet(false, Dp.Unspecified, Color.Unspecified)

    /**
     * The four alphas for the checked state are twice those of uncheckedDimens.
     */
    val checkedDimens: RippleAlpha = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)

    val uncheckedDimens: RippleAlpha = RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f)

    /**
     * Same as uncheckedDimens except for the last value, 0.1 instead of 0.12.
     */
    val pressedDimens: RippleAlpha = RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f)

    @Composable
    fun colors(
        checked: Boolean = true,
        uncheckedElevationColor: Dp = Dp.Unspecified,
        uncheckedColor: Color = Color.Unspecified
    ): IndicationFactory =
        if (ColorsProvider.current) {
            FadeEffectFactory(checked, uncheckedElevationColor, uncheckedColor)
        } else {
            // Reuse the shared instances when only the defaults are asked for
            if (uncheckedElevationColor == Dp.Unspecified && uncheckedColor == Color.Unspecified)
                // The shared instance is picked only by checked, since both other arguments are
                // Unspecified here.
                if (checked) checkedColors
                else uncheckedColors
            else
                FourColorSet(checked, uncheckedElevationColor, uncheckedColor)
        }

    /**
     * The static local defaults to false, so colors takes the FourColorSet path unless a provider
     * sets it to true.
     */
    val ColorsProvider = staticCompositionLocalOf { false }
    /**
     * When nothing provides it, reading the local yields a default RippleColorConfig.
     */
    val ThumbProvider = compositionLocalOf { RippleColorConfig() }
}
