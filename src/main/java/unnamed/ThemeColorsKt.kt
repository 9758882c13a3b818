/*
 * Provides an inclusive year range of 1900 through 2100 and a composable that returns a
 * ComponentColors set drawn from the current composition-local content. The first call against a
 * given content object maps each slot to a color role, gives each slot named as disabled a role's
 * color at alpha 0.38, adds a shape, and stores the result on that object. Later calls return the
 * stored set.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Year range. */
public val yearRange: IntRange = 1900..2100

/**
 * Because the cached set wins, changing the color roles on the same content object has no effect
 * here until cachedColors is reset to null.
 */
@Composable
public inline fun colors(): ComponentColors {
    // The value comes from the nearest provider of this local above the caller.
    val cc = ComposeLocals.LocalComposableContent.current
    // For example, weeksDayDisableNumberColor is the OnSurfaceVariant color with alpha 0.38, while
    // weeksDayNumberColor uses the same role unchanged.
    return cc.cachedColors ?: ComponentColors(
        containerColor = ComposeLocals.colorOf(cc, ColorRole.SurfaceContainerHigh),
        titleColor = ComposeLocals.colorOf(cc, ColorRole.OnSurfaceVariant),
        headerIconColor = ComposeLocals.colorOf(cc, ColorRole.OnSurfaceVariant),
        weeksDayNameColor = ComposeLocals.colorOf(cc, ColorRole.OnSurface),
        weeksDayNumberColor = ComposeLocals.colorOf(cc, ColorRole.OnSurfaceVariant),
        weeksDayOtherMonthDayNumberColor = ComposeLocals.colorOf(cc, ColorRole.OnSurfaceVariant),
        weeksDayDisableNumberColor = ColorValue.withAlpha(
            0.38f,
            ComposeLocals.colorOf(cc, ColorRole.OnSurfaceVariant)
        ),
        dateSelectionContainerColor = ComposeLocals.colorOf(cc, ColorRole.Primary),
        dateSelectionLabelColor = ComposeLocals.colorOf(cc, ColorRole.OnPrimary),
        disableSelectionLabelColor = ColorValue.withAlpha(
            0.38f,
            ComposeLocals.colorOf(cc, ColorRole.OnPrimary)
        ),
        currentDateSelectionLabelColor = ComposeLocals.colorOf(cc, ColorRole.Primary),
        disableCurrentDateSelectionLabelColor = ColorValue.withAlpha(
            0.38f,
            ComposeLocals.colorOf(cc, ColorRole.Primary)
        ),
        currentDateLabelColor = ComposeLocals.colorOf(cc, ColorRole.OnSurface),
        disableCurrentDateLabelColor = ColorValue.withAlpha(
            0.38f,
            ComposeLocals.colorOf(cc, ColorRole.OnSurface)
        ),
        dateBetweenContainerColor = ComposeLocals.colorOf(cc, ColorRole.OnPrimary),
        disableBetweenContainerColor = ColorValue.withAlpha(
            0.38f,
            ComposeLocals.colorOf(cc, ColorRole.OnPrimary)
        ),
        dateBetweenColor = ComposeLocals.colorOf(cc, ColorRole.Primary),
        disableBetweenColor = ColorValue.withAlpha(
            0.38f,
            ComposeLocals.colorOf(cc, ColorRole.Primary)
        ),
        btnCancelTXColor = ComposeLocals.colorOf(cc, ColorRole.Primary),
        btnConfirmTXColor = ComposeLocals.colorOf(cc, ColorRole.Primary),
        currentYearColor = ComposeLocals.colorOf(cc, ColorRole.OnSecondaryContainer),
        currentYearContainerColor = ComposeLocals.colorOf(cc, ColorRole.SecondaryContainer),
        divider = ComposeLocals.colorOf(cc, ColorRole.OutlineVariant),
        shape = ShapeDefaults.shape(cc),
    ).also { cc.cachedColors = it }
}
