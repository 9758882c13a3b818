/*
 * Restart lambda that calls lr1.a with the captured arguments, setting bit 0 of the captured
 * changed flags through nr.a and passing defaults unchanged; the flags argument it receives is
 * ignored.
 */
package unnamed

class ContentWrapper(
    val onClick: () -> Unit, val modifier: boc, val enabled: Boolean, val shape: zaj,
    val colors: uq1, val elevation: zq1, val border: vi1, val contentPadding: g2f,
    val content: yz7<wsh, rx3, Int, Unit>,
    val changed: Int,
    val defaults: Int) : Function2<rx3, Int, Unit> {
        override fun invoke(composer: rx3, flags: Int) {
            val changedFlags = nr.a(this.changed or 1)
            val defaultFlags = this.defaults
            lr1.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changedFlags, defaultFlags)
        }

}
