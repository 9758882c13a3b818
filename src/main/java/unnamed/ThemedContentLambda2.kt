/*
 * Composable content that wraps a surface. It attaches a remembered SessionStateUpdater to the
 * incoming modifier, builds the header lambda from the stored slots and style, and renders
 * SurfaceLayout with that header and the two Long values.
 */
package unnamed

class ThemedContentLambda2(
    private val wrapperState: LazyIntrinsicMeasurable,
    private val ob: LayoutAdjuster,
    private val left: Long,
    private val right: Long,
    private val index: Int,
    private val contentState: ComposableLambda,
    private val headerState: ComposableLambda,
    private val contentBuilder: (Composer, Int) -> Unit,
    private val footerState: ComposableLambda,
    private val contentRenderer: ComposableFunction3<SlotScope, Composer, Int, Unit>,
    private val styleHolder: BarStyle,
) : AbstractLambda(3), ComposableFunction3<Modifier2, Composer, Int, Unit> {
    override fun invoke(p1: Modifier2, p2: Composer, p3: Int) {
        var p3 = p3
        // When bits 2 and 4 are both clear, p1's state is filled in as 4 or 2 from the composer's
        // check.
        if ((p3 and 6) == 0) {
            p3 = p3 or if (p2.J(p1)) 4 else 2
        }
        if ((p3 and 19) == 18 && p2.i()) {
            p2.D()
        } else {
            val expand = p2.J(wrapperState) or
                    (p2.J(ob))

            var rememberedValue = p2.w()
            // A new updater is made only when either captured object reports a change or nothing
            // was stored yet; otherwise the stored one is reused.
            if (expand || rememberedValue === Composer.Empty) {
                rememberedValue = SessionStateUpdater(wrapperState, ob)
                p2.p(rememberedValue)
            }

            val modifier = ModifierChains.attach(p1, rememberedValue as Function1<*, Unit>)
            val header = ComposableLambdaKt.b(
                1772955108,
                ButtonRowContentLambda(
                    index, contentState, headerState, contentBuilder,
                    wrapperState, footerState, contentRenderer, styleHolder
                ), p2
            )

            SurfaceLayout.render(modifier, null, left, right, 0f, header, p2, 1572864, 50)
        }
    }
}
