/*
 * Keeps a set of arguments so that a composer passed as the first argument can run
 * AnimatedSurface.render again with them; the second argument is ignored.
 */
package unnamed

class ComposeRecomposeLambda(
    val content: ComposableContent3,
    val uiState: zbj,
    val callbacks: UiCallbacks,
    val modifier: di3,
    val changedFlags: Int,
    val defaultFlags: Int
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as rx3
        val p3 = defaultFlags

        AnimatedSurface.render(
            content, uiState, callbacks, modifier, composer,
            nr.a(changedFlags.or(1)),
            p3
        )

        return Unit
    }
}
