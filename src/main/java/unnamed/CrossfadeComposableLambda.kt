/*
 * A two-argument composable lambda that draws a divider with the captured thickness, color,
 * modifier and flags, using the Composer it is invoked with.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class CrossfadeComposableLambda(
    val thickness: Float,
    val changedFlags: Int,
    val defaultFlags: Int,
    val color: Long,
    val modifier: Modifier,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        Dividers.divider(
            thickness,
            ComposeChangedFlags.update(changedFlags or 1),
            defaultFlags,
            color,
            p1,
            modifier,
        )
    }
}
