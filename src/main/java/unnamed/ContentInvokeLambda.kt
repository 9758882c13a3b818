/*
 * Stores the arguments of one hr.b call and makes that call again when invoked, passing the stored
 * flags with the lowest bit set.
 */
package unnamed

import android.content.Context

class ContentInvokeLambda(
    val factory: (Context) -> Any?,
    val modifier: boc,
    val update: (Any?) -> Unit,
    val onReset: (Any?) -> Unit,
    val changedFlags: Int
) : (rx3, Int) -> Unit {
    override fun invoke(composer: rx3, changed: Int) {
        hr.b(factory, modifier, update, onReset, composer, nr.a(changedFlags or 1))
    }
}
