/*
 * Recomposition callback that calls AlertDialog again with the captured arguments and the given
 * composer, passing flags with its lowest bit set through updateChangedFlags.
 */
package unnamed

class ContentLambda16(val changedFlags: Int, val content: ComposableLambda, val modifier: ComposableLambda, val fallback: ComposableLambda, val block: Function2<Composer, Int, Unit>, val scope: IntrinsicWidthMeasure, val state: ComposableLambda, val flags: Int) :
    LambdaBase(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        AlertDialog(changedFlags, content, modifier, fallback, block, scope, state, composer, updateChangedFlags(flags or 1))
}
