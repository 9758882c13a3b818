/*
 * Stores the arguments of one lr1.c call and makes that call again whenever it is invoked with a
 * composer.
 */
package unnamed

class ActionContentLambda(
    val onClick: () -> Unit,
    val modifier: boc,
    val enabled: Boolean,
    val colors: zaj,
    val elevation: uq1,
    val border: g2f,
    val content: yz7<wsh, rx3, Int, Unit>,
    val changedFlags: Int,
    val changedFlags2: Int
) : (rx3, Int) -> Unit {
    override fun invoke(composer: rx3, changed: Int) {
        // The incoming changed value is not used; the first stored flags are passed on with their
        // lowest bit set, and the second are passed unchanged.
        lr1.c(
            onClick, modifier, enabled, colors, elevation, border, content,
            composer, nr.a(changedFlags or 1), changedFlags2
        )
    }
}
