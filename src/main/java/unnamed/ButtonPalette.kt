/*
 * Builds button color sets and draws buttons from them. buttonColors resolves the theme's color
 * roles into a ButtonColors object once and stores it on the theme object, so later calls with the
 * same theme reuse it. It then returns a copy that holds the caller's six colors, the current
 * selection colors and UNSPECIFIED in every other slot. renderButton picks a container color from
 * the enabled and pressed state, animates it, and hands it through ColorStateAdapter to the box
 * modifier. renderFilledButton only forwards its arguments, plus default padding and content, to
 * FieldDecoration.decorationBox as a Filled decoration.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.reflect.KProperty0

object ButtonPalette {
    /**
     * For example, buttonColors(c, ct, b, pc, pct, pb) puts c, ct and b in the fifth to seventh
     * copy slots and pc, pct and pb in the twelfth to fourteenth.
     */
    @Composable
    fun buttonColors(
        containerColor: Long,
        contentColor: Long,
        borderColor: Long,
        pressedContainerColor: Long,
        pressedContentColor: Long,
        pressedBorderColor: Long
    ): ButtonColors {
        val unspecified = Color2.UNSPECIFIED
        // The cast throws ClassCastException if the local scheme holds any other type, because the
        // cache field lives on ComposableContent3.
        val theme = ThemeLocal.localScheme.current as ComposableContent3

        // The theme caches its default colors; they are built only once.
        val colors =
            theme.cachedButtonColors ?: let {
                // These role lookups run only when the theme has no cached colors yet.
                val onSurface = ThemeLocal.resolve(theme, ColorRole.OnSurface)
                val surfaceContainerHighest = ThemeLocal.resolve(theme, ColorRole.SurfaceContainerHighest)
                val primary = ThemeLocal.resolve(theme, ColorRole.Primary)
                val error = ThemeLocal.resolve(theme, ColorRole.Error)
                val onSurfaceVariant = ThemeLocal.resolve(theme, ColorRole.OnSurfaceVariant)
                // This is the selection value current at the first build, but the returned copy
                // replaces it with the value current at each call.
                val selection = LocalSelectionColors.current as SelectionColors

                // Several slots use onSurface, and one slot uses onSurfaceVariant, at 0.38 alpha
                // through Color2.withAlpha. The order of arguments must match the ButtonColors
                // parameter order.
                ButtonColors(
                    onSurface,
                    onSurface,
                    Color2.withAlpha(0.38f, onSurface),
                    onSurface,
                    surfaceContainerHighest,
                    surfaceContainerHighest,
                    surfaceContainerHighest,
                    surfaceContainerHighest,
                    primary,
                    error,
                    selection,
                    primary,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurface),
                    error,
                    onSurfaceVariant,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurface),
                    onSurfaceVariant,
                    onSurfaceVariant,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurface),
                    error,
                    primary,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurface),
                    error,
                    onSurfaceVariant,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurface),
                    onSurfaceVariant,
                    onSurfaceVariant,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurface),
                    error,
                    onSurfaceVariant,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurfaceVariant),
                    onSurfaceVariant,
                    onSurfaceVariant,
                    onSurfaceVariant,
                    Color2.withAlpha(0.38f, onSurfaceVariant),
                    onSurfaceVariant
                ).also { theme.cachedButtonColors = it }
            }

        // Only the six caller colors are passed as real values. The selection slot takes the current
        // selection colors, and every other slot gets UNSPECIFIED.
        // The argument positions must stay aligned with ButtonColors' parameter order.
        return colors.copy(
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            containerColor,
            contentColor,
            borderColor,
            unspecified,
            unspecified,
            unspecified,
            LocalSelectionColors.current as SelectionColors,
            pressedContainerColor,
            pressedContentColor,
            pressedBorderColor,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified
        )
    }

    /**
     * The disabled state wins over the pressed state. With enabled = false and pressed.value =
     * true, the target is disabledContainerColor.
     */
    @Composable
    fun renderButton(
        enabled: Boolean,
        interactionSource: Modifier3,
        colors: ButtonColors,
        pressOverride: TextStyleSpec
    ) {
        // The pressed flag is remembered from interactionSource and recomposes this function when
        // it changes.
        val pressed = rememberFlag(interactionSource)
        // Changes in the target color are animated with tweenSpec(150), not applied at once.
        val targetColor =
            animateColor(
                currentValue =
                    if (!enabled) {
                        colors.disabledContainerColor
                    } else if (pressed.value) {
                        colors.activeContainerColor
                    } else {
                        colors.idleContainerColor
                    },
                animationSpec = tweenSpec(150)
            )

        // The modifier gets a property reference to the animated value, not a color snapshot, so
        // each ColorStateAdapter.value() call reads the latest animated color.
        EmptyBox(
            modifier =
                ComposedModifier.composed(
                    UiModifier.withElement(ContentColorStyle(pressOverride, ColorStateAdapter(targetColor::value))),
                    NoOpLambdas.NO_OP,
                    SwitchThumbContent(interactionSource, enabled, colors)
                )
        )
    }

    /**
     * The default padding uses FieldDecoration.padding on all four sides. The default content
     * wraps ComposableContent5 in a composableLambda under a fixed key.
     */
    @Composable
    fun renderFilledButton(
        text: String,
        icon: Function2<*, *, *>,
        enabled: Boolean,
        showText: Boolean,
        elevation: ResultResolver,
        interactionSource: Modifier3,
        iconPositionAfter: Function2<*, *, *>,
        shape: TextStyleSpec,
        colors: ButtonColors,
        padding: FloatBounds = FourSidePadding(
            FieldDecoration.padding,
            FieldDecoration.padding,
            FieldDecoration.padding,
            FieldDecoration.padding
        ),
        content: Function2<*, *, *> = composableLambda(
            -435523791,
            ComposableContent5(enabled, interactionSource, colors, shape)
        )
    ) {
        // The arguments are positional, including the null and false slots, so they must stay
        // aligned with the decorationBox parameter order.
        FieldDecoration.decorationBox(
            DecorationType.Filled,
            text,
            icon,
            elevation,
            null,
            null,
            iconPositionAfter,
            null,
            showText,
            enabled,
            false,
            interactionSource,
            padding,
            colors,
            content
        )
    }

    /**
     * Adapts a Color2 property reference into a ColorHolder that reads the property on every
     * value() call.
     */
    class ColorStateAdapter(private val source: KProperty0<Color2>) : ColorHolder,
        DelegatingFunction {
        override val functionDelegate: Function<*> get() = source

        override fun value(): Long {
            return source.get().value
        }

        /**
         * Two adapters are equal when they wrap the same property reference. The other object must
         * be both a ColorHolder and a DelegatingFunction, and its functionDelegate is compared.
         * hashCode uses the same source, so it stays consistent with equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ColorHolder) return false
            if (other !is DelegatingFunction) return false
            return source == other.functionDelegate
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }
    }
}
