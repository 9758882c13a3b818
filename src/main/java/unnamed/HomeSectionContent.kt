/*
 * Composable body for one home section. When composer.o allows it, the body draws one element
 * through el2.b, using a modifier built from 1.0 and 12.0, a color resource and a rectangle shape.
 * Otherwise it calls composer.D().
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import kotlin.Unit

class HomeSectionContent(
    val section: Section
) : ComposableFunction3<ComposeScope2, rx3, Int, Unit> {
    override fun invoke(scope: ComposeScope2, composer: rx3, changed: Int) {
        if (composer.o(changed and 1, (changed and 0x11) != 16)) {
            // Only product_row sections can skip drawing. For example, a product_row with a null
            // or empty listProducts returns without drawing, while any other component always
            // draws.
            val showDivider = if (section.component == "product_row") {
                val listProducts = section.listProducts
                !(listProducts == null || listProducts.isEmpty())
            } else {
                true
            }
            if (!showDivider) return
            el2.b(
                composer,
                sp0.b(
                    rij.f(rij.d(Modifier2, 1.0f), 12.0f),
                    sa3.a(2131099841, composer),
                    RectangleShapeHolder.RECTANGLE_SHAPE
                )
            )
        } else {
            composer.D()
        }
    }
}
