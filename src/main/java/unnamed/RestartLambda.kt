/*
 * Holds every argument of an AnimatedCrossfade call, so that invoking it with a Composer repeats
 * the call with the same state, modifier, spec, label, content and defaults flags.
 */
package unnamed

class RestartLambda(
    private val state: Any?,
    private val modifier: Modifier2,
    private val transitionSpec: FiniteAnimationSpec<Float>,
    private val label: String,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaultsChanged: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    /**
     * The lowest bit of changed is set before updateChangedFlags; defaultsChanged is passed on
     * unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        AnimatedCrossfadeContent.AnimatedCrossfade<Any?>(
            state,
            modifier,
            transitionSpec,
            label,
            content,
            composer,
            BitFlagsKt.updateChangedFlags(changed or 1),
            defaultsChanged
        )
    }
}
