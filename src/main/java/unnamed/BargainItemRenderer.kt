/*
 * Renders the bargain at a list index. It reads bargains[index] and caches a click lambda that
 * calls onSelect with that bargain, rebuilding it when onSelect or the bargain changes or the slot
 * is empty. It then draws BargainItem with the shared enabled flag.
 */
package unnamed

import com.ralverex.popchillapp.data.models.bargain.ProductBargain

class BargainItemRenderer(
    val bargains: List<ProductBargain>,
    val onSelect: (ProductBargain) -> Unit,
    val enabled: Boolean
) : zz7<wma, Int, rx3, Int, Unit> {

    override fun invoke(
        itemScope: wma,
        index: Int,
        composer: rx3,
        changed: Int
    ) {
        // Record which parameters changed since the previous composition.
        var dirty = if ((changed and 6) == 0) (if (composer.J(itemScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The body is skipped only when both slots report unchanged (2 and 16) and bit 0 is clear.
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // index must lie within bargains, or the list access throws IndexOutOfBoundsException.
            val bargain = bargains[index]
            composer.K(-302709262)
            val invalid = composer.J(onSelect) or composer.y(bargain)
            var onClick = composer.w()
            if (invalid || onClick === rx3.a.a) {
                onClick = { onSelect(bargain) }
                composer.p(onClick)
            }
            BargainItem(
                bargain,
                enabled,
                onClick as () -> Unit,
                composer,
                0
            )
            composer.E()
        } else {
            composer.D()
        }
    }
}
