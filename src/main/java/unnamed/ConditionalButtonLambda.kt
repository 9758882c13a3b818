/*
 * Renders the string at a given index of items as a VideoCard. The card is marked selected when
 * the index equals selectedIndex. The first-item flag is set only at index 0 with showFirst on.
 * Its click callback is a remembered IntValueCallback that forwards the index to onClick.
 */
package unnamed

import kotlin.jvm.functions.Function4

class ConditionalButtonLambda(
    val selectedIndex: Int,
    val items: List<String>,
    val onClick: (Int) -> Unit,
    val showFirst: Boolean,
) : Function4<ComposeScope2, Int, rx3, Int, Unit> {

    override fun invoke(
        scope: ComposeScope2,
        intValue: Int,
        rx: rx3,
        intValue1: Int,
    ) {
        var i = if ((intValue1 and 6) == 0) {
            (if (rx.J(scope)) 4 else 2) or intValue1
        } else {
            intValue1
        }
        if ((intValue1 and 0x30) == 0) {
            // Bits 0x30 hold the index check as 32 or 16; e.g. intValue1 = 0 with both checks true
            // gives i = 4 or 32 = 36.
            i = i or (if (rx.d(intValue)) 32 else 16)
        }
        if (rx.o(i and 1, (i and 0x93) != 146)) {
            var z = true
            val str = items[intValue]
            rx.K(381873610)
            val z2 = intValue == selectedIndex
            // z stays true only when the index is 0 and showFirst is true; any other index clears
            // it.
            if (intValue != 0 || !showFirst) {
                z = false
            }
            // The remembered click callback is rebuilt only when the handler or the index changed
            val invalid = rx.J(onClick) or
                ((((i and 0x70) xor 0x30) > 32 && rx.d(intValue)) || (i and 0x30) == 32)
            var callback = rx.w()
            if (invalid || callback === rx3.a.a) {
                callback = IntValueCallback(intValue, onClick)
                rx.p(callback)
            }
            VideoScreens.VideoCard(str, z2, z, callback as () -> Unit, null, rx, 0)
            rx.E()
        } else {
            rx.D()
        }
    }
}
