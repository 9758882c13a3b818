/*
 * Builds a border modifier for a toggle from two flags read from colors. When selected, the border
 * color and width animate toward targets chosen from those flags. When not selected, the border
 * uses the style's unselected color and a width of 1.0. Every startGroup is matched by an endGroup
 * on the same path, and each branch opens its own group key.
 */
package unnamed

class ToggleStyleLambda(
    val style: ToggleStyle,
    val colors: Modifier3,
    val selected: Boolean
) : LambdaBase(3), TriFunction<Modifier2, GroupComposer, Int, Modifier2> {
    override fun invoke(modifier: Modifier2, composer: GroupComposer, changed: Int): Modifier2 {
        composer.startGroup(1398930845)
        val widthFlag = FlagStateKt.rememberFlag(colors, composer, 0)
        composer.startGroup(998675979)
        val colorFlag = FlagStateKt.rememberFlag(colors, composer, 0)
        val isSelected = selected
        val toggleStyle = style
        // Example: selected with colorFlag true gives highlightedColor, selected with it false
        // gives defaultColor, and unselected ignores it.
        val targetColor = if (!isSelected) {
            toggleStyle.unselectedColor
        } else if (colorFlag.value as Boolean) {
            toggleStyle.highlightedColor
        } else {
            toggleStyle.defaultColor
        }
        val colorState = if (isSelected) {
            composer.startGroup(1613846559)
            val state = ColorAnimationKt.animateColor(targetColor, AnimationSpecs.tween(150, 6, null), null, composer, 48, 12)
            composer.endGroup()
            state
        } else {
            composer.startGroup(1613949417)
            val state = LazyFactoryKt.rememberUpdated(Color2(targetColor), composer)
            composer.endGroup()
            state
        }
        composer.endGroup()
        // widthFlag picks 2.0 over 1.0, but only the selected branch uses it.
        val targetWidth = if (widthFlag.value as Boolean) 2.0f else 1.0f
        val widthState = if (isSelected) {
            composer.startGroup(772641254)
            val state = DpAnimationKt.animateDp(targetWidth, AnimationSpecs.tween(150, 6, null), composer, 48, 12)
            composer.endGroup()
            state
        } else {
            composer.startGroup(772737540)
            val state = LazyFactoryKt.rememberUpdated(Dp2(1.0f), composer)
            composer.endGroup()
            state
        }
        val borderStroke = LazyFactoryKt.rememberUpdated(
            BorderStrokeSpec((widthState.value as Dp2).value, SolidFill((colorState.value as Color2).color)),
            composer
        ).value as BorderStrokeSpec
        // The spec's width is given to BorderStrokeElement both on its own and inside the spec.
        val width = borderStroke.width
        val element = BorderStrokeElement(width, borderStroke)
        val styled = ModifierFactory.withElement(Modifier2.Companion, element)
        composer.endGroup()
        return styled
    }
}
