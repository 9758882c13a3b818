/*
 * Composable content that emits a layout node built from the modifier after ml9.a applies the
 * elevation. Inside that node, it passes a color, a value read from the composer, and the given
 * content to lmk.b. The color is colors.t when enabled and colors.u otherwise.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class TintedSurfaceContent(
    val elevation: Float,
    val colors: we5,
    val enabled: Boolean,
    val content: (rx3, Int) -> Unit,
) : yz7<boc, rx3, Int, Unit> {

    override fun invoke(modifier: boc, composer: rx3, changed: Int) {
        // Adds the modifier's change state unless the caller already supplied it.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.J(modifier)) 4 else 2) else changed
        // For example, changed 0 with composer.J(modifier) false gives dirty 2. Since 2 and 0x13
        // is 2, not 18, the body runs. Changed 16 gives dirty 18, which calls composer.D() when
        // composer.i() holds.
        if ((dirty and 0x13) == 18 && composer.i()) {
            composer.D()
        } else {
            val paddedModifier = ml9.a(modifier, elevation)
            val measurePolicy = uk1.d(qd.a.a, false)
            val compositeKeyHash = composer.F()
            val localMap = composer.m()
            val materializedModifier = qx3.c(composer, paddedModifier)
            val factory: LayoutNode.a = nx3.a.b_3
            // A null from composer.j() stops here: tw3.e() runs and then a NullPointerException is
            // thrown, before anything is emitted.
            if (composer.j() == null) {
                tw3.e()
                throw NullPointerException()
            }
            // Emits the layout node that hosts the tinted content.
            composer.A()
            if (composer.f()) {
                composer.C(factory)
            } else {
                composer.n()
            }
            xcl.d(composer, measurePolicy, nx3.a.f_3)
            xcl.d(composer, localMap, nx3.a.e_3)
            val setCompositeKeyHash: nx3.a.b = nx3.a.g
            // The key hash is written when composer.f() is true or when composer.w() differs from
            // it.
            if (composer.f() || composer.w() != compositeKeyHash) {
                hb.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            xcl.d(composer, materializedModifier, nx3.a.d_3)
            composer.K(264799724)
            // composer.K with a fixed key and composer.E surround the color lookup, which t93.g
            // wraps into state that is read on the next line.
            val color = if (enabled) colors.t else colors.u
            val colorState = t93.g(ga3(color), composer)
            composer.E()
            lmk.b((colorState.value as ga3).a, (composer.H(ecl.b) as ccl).g, content, composer, 0, 4)
            composer.q()
        }
    }
}
