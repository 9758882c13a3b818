/*
 * Renders ChipComposables.ChipSurface with the stored modifier, colors and enabled flag, passing
 * null and 0L as its second and fifth arguments.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class RenderOverlayLambda(
    private val modifier: Modifier3, private val colors: ThemeColors2,
    private val enabled: Boolean
) {
    @Composable
    fun invoke(it: SliderValueState) {
        ChipComposables.ChipSurface(
            modifier,
            null,
            colors,
            enabled,
            0L
        )
    }
}
