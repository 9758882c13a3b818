/*
 * Two composables hand modifiers onward: one combines the modifier with semantics derived from
 * state, the other fixes its modifier at SHAPE_WIDTH by 25.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Width of the box drawn by [BlurredBox]; its height is 25. */
@JvmField
val SHAPE_WIDTH: Float = 25.0f * 2.0f / 2.4142137f

@Composable
fun DrawBlurredBackground(
    state: n5e,
    modifier: boc,
    offset: Long = 9205357640488583168L
) {
    // Rebuilt only when state changes, not on each recomposition.
    val semantics = remember(state) { dk(state, 0) }
    val contentModifier = oxi.b(modifier, false, semantics)
    np.a(state, qd.a.b, ek(offset, contentModifier))
}

@Composable
fun BlurredBox(modifier: boc = boc.a) {
    val sizedModifier = rij.n(modifier, SHAPE_WIDTH, 25.0f)
    el2.b(qx3.a(sizedModifier, vj9.a, hk()))
}
