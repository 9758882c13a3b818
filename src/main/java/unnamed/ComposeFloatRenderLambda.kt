/*
 * Restart callback that runs LoadingProgressBar again with the captured modifier, width and
 * colors.
 */
package unnamed

internal class ComposeFloatRenderLambda(
    private val modifier: Modifier,
    private val interactiveCardItemWidth: Float,
    private val gradientColors: Long,
    changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // 0 or 1 evaluates to 1, so this mask never changes between calls.
        val changed = 0 or 1
        LoadingProgressBar(modifier, interactiveCardItemWidth, gradientColors, composer, updateChangedFlags(changed))
    }
}
