/*
 * Stored composable call that shows a SurfaceBox with the captured content, two colors, amount and
 * trailing slot.
 */
package unnamed

class RenderLambda(
    private val content: ComposableContent,
    private val firstColor: Long,
    private val secondColor: Long,
    private val amount: Float,
    private val trailing: ComposableContent,
    private val changed: Int,
) : LambdaBase(2), Function2<UiComposer, Int, Unit> {

    /**
     * The changed0 argument is ignored. The flags passed on are the captured changed value with
     * its lowest bit set, so 4 becomes 5.
     */
    override fun invoke(composer: UiComposer, changed0: Int) {
        SurfaceBox.show(
            content,
            firstColor,
            secondColor,
            amount,
            trailing,
            composer,
            BitFlagsKt.updateChangedFlags(changed or 1)
        )
    }

}
