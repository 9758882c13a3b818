/*
 * Restart callback that runs AnimatedItemsCrossfade again with its captured arguments.
 */
package unnamed

internal class ComposeRenderLambda(
    private val state: PagingState<Any?>,
    private val modifier: Modifier,
    private val progress: State<Float>,
    private val onChange: Function1<Any?, Any?>,
    private val content: ItemContent,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 on the captured flags, so 6 becomes 7, before updateChangedFlags adjusts the
        // mask.
        val changed = changedFlags or 1
        AnimatedItemsCrossfade(state, modifier, progress, onChange, content, composer, updateChangedFlags(changed))
    }
}
