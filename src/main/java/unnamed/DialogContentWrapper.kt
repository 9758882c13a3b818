/*
 * Generic two-argument function that either takes the early branch or passes a DialogContent built
 * from both fields to spk.a.
 */
package unnamed

class DialogContentWrapper(
    val contentBlock: Function2<rx3, Int, Unit>,
    val dialogState: di3,
) : cda(2),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as rx3
        // Skip when nothing changed and the composer allows skipping
        if (((p2 as Number).toInt() and 3) == 2 && composer.i()) {
            composer.D()
        } else {
            // Reached when p2's low two bits are 0, 1 or 3, or when p2 is 2 and composer.i() is
            // false.
            spk.a(
                (composer.H(ecl.b) as ccl).j,
                ei3.b(225114541, DialogContent(contentBlock, dialogState), composer),
                composer,
                48,
            )
        }
        return Unit
    }
}
