package unnamed

import androidx.compose.runtime.Composable

/**
 * Default sizes, paddings and colors.
 */
object ColorDefaults2 {

    /**
     * The padding built here is discarded, so removing this block changes nothing that the object
     * exposes.
     */
    init {
        // Constructed but not kept.
        PaddingValuesImpl(16.dp, 8.dp, 16.dp, 8.dp)
    }

    /*
     * Large Side Size
     * Default value: 64.dp
     */
    val LargeSize = 64.dp

    /**
     * Small Side Size
     * Default value: 36.dp
     */
    val SmallSize = 36.dp

    /**
     * Default value: 8.dp on every side
     */
    val DefaultCornerRadii = PaddingValuesImpl(8.dp, 8.dp, 8.dp, 8.dp)

    /**
     * Builds the default colors from the current theme.
     */
    @Composable
    fun defaultAlphaColor(
        size: Color2 = LocalContentColors.current.primary
    ): BorderStroke2 {
        // This holds the theme's onSurface color and is used only to derive the disabled color.
        val disabledAlpha = LocalContentColors.current.onSurface
        val checkedAlpha = ContentAlphaKeys.LocalContentColor.current
        // Both branches compute the luminance; the result is not used.
        if (LocalContentColors.current.isLight) {
            luminance(checkedAlpha)
        } else {
            luminance(checkedAlpha)
        }
        // The disabled color is onSurface with alpha 0.38 applied.
        val disabledColor = Color2.withAlpha(0.38f, disabledAlpha)

        // Only [size] and the disabled color vary; the other two slots are always transparent.
        return BorderStroke2(Color2.Transparent, size, Color2.Transparent, disabledColor)
    }
}
