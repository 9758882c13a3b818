/*
 * Builds a surface ColorPalette from the current LocalColorTokens roles and caches it on that
 * token object the first time. It then returns a copy with per-call background and container
 * colors. The two functions use separate cache slots, so each keeps its own palette. Both set the
 * gradient and header colors to Unspecified.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Color palettes built once from the current color tokens and cached on them.
 */
object ColorSchemeCache {
    /**
     * Get or create surface color scheme.
     */
    @Composable
    fun surfaceColors(l: Long): ColorPalette {
        val h = ColorValue.Unspecified
        val ta = LocalColorTokens.current
        // The palette is built and cached without l, and the background is applied only in the
        // copy, so calls with different l values reuse one build.
        return (ta.surfaceCache
            ?: ColorPalette(
                brush = ColorTokens.colorFor(ta, ColorRole.Surface),
                backgroundBrush = ColorTokens.colorFor(ta, ColorRole.SurfaceContainer),
                borderBrush = ColorTokens.colorFor(ta, ColorRole.OnSurface),
                textColor = ColorTokens.colorFor(ta, ColorRole.OnSurface),
                iconColor = ColorTokens.colorFor(ta, ColorRole.OnSurfaceVariant)
            ).also { ta.surfaceCache = it })
            .copy(uiBackgroundColor = l, uiGradientColor = h, topGradientColor = h, titleContainerColor = h, headerContainerColor = h)
    }

    /**
     * Get or create default surface color scheme (from theme).
     */
    @Composable
    fun surfaceColorsWithDefault(l: Long, l1: Long = ColorValue.Unspecified): ColorPalette {
        val h = ColorValue.Unspecified
        val ta = LocalColorTokens.current
        return (ta.defaultSurfaceCache
            ?: ColorPalette(
                brush = ColorTokens.colorFor(ta, ColorRole.Surface),
                backgroundBrush = ColorTokens.colorFor(ta, ColorRole.SurfaceContainer),
                borderBrush = ColorTokens.colorFor(ta, ColorRole.OnSurface),
                textColor = ColorTokens.colorFor(ta, ColorRole.OnSurface),
                iconColor = ColorTokens.colorFor(ta, ColorRole.OnSurfaceVariant)
            ).also { ta.defaultSurfaceCache = it })
            .copy(uiBackgroundColor = l, uiGradientColor = h, topGradientColor = h, titleContainerColor = l1, headerContainerColor = h)
    }

}
