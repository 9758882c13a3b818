/*
 * Recompose block that calls Button2 again with the arguments it captured, running the stored
 * flags with bit 0 set through updateChangedFlags; the cycle argument passed in is not used.
 */
package unnamed

import androidx.compose.runtime.Composer

class ChipRecomposeBlock(
    val onClick: () -> Unit,
    val shape: Modifier2,
    val enabled: Boolean,
    val colors: Shape,
    val elevation: ElevationConfig,
    val border: BorderStrokeSpec,
    val interactionSource: InteractionConfig,
    val content: ContentLambda,
    val selected: Int,
    val other: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, cycle: Int) {
        Button2(onClick, shape, enabled, colors, elevation, border, interactionSource, content, composer, updateChangedFlags(selected or 1), other)
    }
}
