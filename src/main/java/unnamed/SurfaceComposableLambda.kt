/*
 * Captures a surface's arguments so the call can run later as a (Composer?, Int) -> Unit lambda,
 * with everything forwarded to cnj.a.
 */
package unnamed

internal class SurfaceComposableLambda(
    val modifier: Modifier,
    val content: (Composer?, Int) -> Unit,
    val shape: zaj,
    val color: Long,
    val contentColor: Long,
    val elevation: Float,
    val border: di3?,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    // The incoming flags are ignored; the captured ones are passed on instead.
    override fun invoke(composer: Composer?, changed: Int) {
        // The lowest bit of changedFlags is forced on before nr.a receives it; for example, 4
        // becomes 5.
        cnj.a(
            modifier,
            content,
            shape,
            color,
            contentColor,
            elevation,
            border,
            composer,
            nr.a(changedFlags or 1)
        )
    }
}
