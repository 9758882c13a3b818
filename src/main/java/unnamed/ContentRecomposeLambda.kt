/*
 * Keeps the arguments of one SlotContentLayout call so the Compose runtime can call it again as a
 * (Composer, Int) function on recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentRecomposeLambda(
    val modifier: Modifier,
    val startColor: ComposableContent,
    val endColor: ComposableContent,
    val strokeWidth: Float,
    val shape: IntrinsicWidthMeasure,
    val style: ColorPalette,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The flag word passed on comes from updateChangedFlags on a fixed value, not from either
        // changed parameter.
        val flags = updateChangedFlags(3463)
        SlotContentLayout(modifier, startColor, endColor, strokeWidth, shape, style, composer, flags)
    }
}
