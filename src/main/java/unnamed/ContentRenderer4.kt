/*
 * Composition lambda that calls renderContent again with the arguments captured at construction.
 * It passes the fixed value nr.a(27649) in place of the changed argument it receives.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentRenderer4(
    private val params: t25,
    private val host: boc,
    private val callbacks: x05,
    private val leftState: di3,
    private val rightState: di3,
    private val enabled: Boolean,
    private val modifier: p05,
    flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(params, host, callbacks, leftState, rightState, enabled, modifier, composer, nr.a(27649))
    }
}
