/*
 * Callback that calls wgf.a.s with the scope, the owner, zero and the negated offset.
 */
package unnamed

public class OnDragDeltaLambda(
    val owner: wgf,
    val offset: Int
) : cda(1), (wgf.a) -> Unit {

    override fun invoke(scope: wgf.a) {
        wgf.a.s(scope, owner, 0, -offset)
    }
}
