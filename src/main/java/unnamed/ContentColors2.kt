/*
 * Supplies a static composition local holding a default ContentColors palette, and maps a
 * background color to the matching foreground color from the current palette. contentColorFor
 * reads the palette from the composition and compares the given color with primary, primary
 * variant, secondary, secondary variant, background, surface and error, in that order. It returns
 * the paired on-color of the first match, or Color2.FALLBACK when nothing matches.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ContentColors2 {
    /**
     * Read by contentColorFor, and a provider higher in the composition can replace the default
     * palette built in init.
     */
    @JvmField
    val LocalContentColors: ProvidableCompositionLocal<ContentColors>

    @JvmStatic
    @Composable
    fun contentColorFor(color: Long): Long {
        val i: Long
        val colors: ContentColors = LocalContentColors.current
        val primary: Long = colors.primary()
        val onSecondaryState = colors.onSecondaryState
        val onPrimaryState = colors.onPrimaryState
        // The first match wins, so if two palette slots hold the same color, the earlier branch
        // decides the result.
        i = if (Color2.sameColor(color, primary)) {
            (onPrimaryState.value as Color2).value
        } else if (Color2.sameColor(
                color,
                (colors.primaryVariantState.value as Color2).value
            )
        ) {
            (onPrimaryState.value as Color2).value
        } else if (Color2.sameColor(
                color,
                (colors.secondaryState.value as Color2).value
            )
        ) {
            (onSecondaryState.value as Color2).value
        } else if (Color2.sameColor(
                color,
                (colors.secondaryVariantState.value as Color2).value
            )
        ) {
            (onSecondaryState.value as Color2).value
        } else if (Color2.sameColor(
                color,
                (colors.backgroundState.value as Color2).value
            )
        ) {
            (colors.onBackgroundState.value as Color2).value
        } else if (Color2.sameColor(
                color,
                colors.surface()
            )
        ) {
            colors.onSurface()
        } else if (Color2.sameColor(
                color,
                colors.error()
            )
        ) {
            (colors.onErrorState.value as Color2).value
        } else {
            Color2.FALLBACK
        }
        // The 16L sentinel falls back to the local content color
        return if (i == 16L) (ContentAlphaKeys.localContentColor.current as Color2).value else i
    }

    init {
        // With staticCompositionLocalOf, changing the provided value recomposes the whole
        // providing subtree instead of tracking readers; this lambda builds the palette used when
        // no provider exists.
        LocalContentColors = staticCompositionLocalOf {
            val primary: Long = ColorConverter.fromArgb(4284612846L)
            val primaryVariant: Long = ColorConverter.fromArgb(4281794739L)
            val secondary: Long = ColorConverter.fromArgb(4278442694L)
            val secondaryVariant: Long = ColorConverter.fromArgb(4278290310L)
            val base: Long = Color2.BASE
            ContentColors(
                primary,
                primaryVariant,
                secondary,
                secondaryVariant,
                base,
                base,
                ColorConverter.fromArgb(4289724448L),
                base,
                Color2.CONTRAST,
                Color2.CONTRAST,
                Color2.CONTRAST,
                base
            )
        }
    }
}
