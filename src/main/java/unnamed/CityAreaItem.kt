/*
 * Renders one list row: the area at the given index goes through CityAreaItem, followed by a
 * ThemedDivider. The click action is a CityAreaBuilderAction pairing onAreaSelected with that
 * area. It is stored through nc and rebuilt only when either check is true or the stored value is
 * rx3.a.a.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay

class CityAreaItems(
    val areas: List<CityAreaDisplay>,
    val onAreaSelected: (CityAreaDisplay) -> Unit
) : ComposableFunction4 {
    override fun invoke(
        item: Any?,
        itemIndex: Any?,
        nc: Any?,
        changed: Any?
    ): Any? {
        val itemScope = item as ComposeScope2
        val index = itemIndex as Int
        val nc = nc as rx3

        var changed = changed as Int
        // Bits 1–2 are set only when the caller left them zero: changed 0 becomes 0b0100 or
        // 0b0010, depending on nc.J. Bits 4–5 are set from the index the same way.
        if (changed and 0b0110 == 0) {
            changed = changed or if (nc.J(itemScope)) 0b0100 else 0b0010
        }
        if (changed and 0b00110000 == 0) {
            changed = changed or if (nc.d(index)) 0b00100000 else 0b00010000
        }
        if (nc.o(changed and 0b0001, changed and 0b10010011 != 0b10010010)) {
            val area = areas[index]
            nc.K(-1852713206)
            val invalid = nc.J(onAreaSelected) or nc.y(area)
            var it = nc.w()
            if (invalid || it === rx3.a.a) {
                it = CityAreaBuilderAction(
                    onConfigure = onAreaSelected,
                    cityArea = area
                )
                nc.p(it)
            }
            CityAreaItem(
                area = area,
                onClick = it as Function0<Unit>,
                nc = nc,
                changed = 0
            )
            ThemedDivider(0, 0L, nc, 0, 3)
            nc.E()
        } else {
            nc.D()
        }
        return Unit
    }
}
