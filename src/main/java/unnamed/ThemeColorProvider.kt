/*
 * Reads the theme colors supplied through LocalThemeColors and maps each ThemeColorRole to the
 * matching color field.
 */
package unnamed

/**
 * Provides theme colors by role.
 */
object ThemeColorProvider {
    /**
     * The factory lambda builds a DefaultThemeColors. colorFor casts whatever it consumes to that
     * type, so any provided value must be a DefaultThemeColors.
     */
    @JvmField
    val LocalThemeColors = CompositionLocalKey { DefaultThemeColors(null, null, null, 32767) }

    /**
     * Returns the color for [role] from the current theme colors.
     */
    @JvmStatic
    fun colorFor(role: ThemeColorRole, composer: Composer): ThemeColor {
        // A provided value of another type throws ClassCastException here.
        val colors = composer.consume(LocalThemeColors) as DefaultThemeColors

        // This when has no else branch, so adding a new ThemeColorRole entry stops compilation
        // until a matching branch is added.
        return when (role) {
            ThemeColorRole.SUCCESS -> colors.success
            ThemeColorRole.WARNING -> colors.warning
            ThemeColorRole.ERROR -> colors.error
            ThemeColorRole.PRIMARY -> colors.primary
            ThemeColorRole.SECONDARY -> colors.secondary
            ThemeColorRole.TERTIARY -> colors.tertiary
            ThemeColorRole.QUATERNARY -> colors.quaternary
            ThemeColorRole.ON_PRIMARY -> colors.onPrimary
            ThemeColorRole.ON_SECONDARY -> colors.onSecondary
            ThemeColorRole.SURFACE -> colors.surface
            ThemeColorRole.SURFACE_VARIANT -> colors.surfaceVariant
            ThemeColorRole.SURFACE_CONTAINER_HIGH -> colors.surfaceContainerHigh
            ThemeColorRole.BACKGROUND -> colors.background
            ThemeColorRole.OUTLINE -> colors.outline
            ThemeColorRole.OUTLINE_VARIANT -> colors.outlineVariant
        }
    }

}
