/*
 * Composable modifier lambda that remembers a juc object, builds a modifier from scope with it,
 * and chains a t63 element carrying the enabled flag, options and callback.
 */
package unnamed

class ComposeContentLambda9(
    val scope: xe9,
    val enabled: Boolean,
    val options: uqh,
    val callback: () -> Unit
) : yz7 {
    override fun invoke(
        modifier: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val rx = composer as rx3
        rx.K(-1525724089)
        // Reuse the remembered interaction source, creating it on first composition
        var o3 = rx.w()
        if (o3 === rx3.a.a) {
            o3 = kuc()
            rx.p(o3)
        }
        val juc1 = o3 as juc
        val boc2 = bf9.a(scope, juc1)
        val c = options
        val d = callback
        val b = enabled
        val boc3 = boc2.i(t63(juc1, null, false, b, null, c, d))
        // Closes the group opened by K so that start and end stay paired.
        rx.E()
        return boc3
    }
}
