/*
 * Stores the arguments of one ReactionBubbleContent call and repeats that call on invoke, using
 * the composer passed in.
 */
package unnamed

// Restart lambda that re-invokes the content with updated change flags
class WrappedContentLambda(
    private val enabled: Boolean,
    private val state: ReactionBubbleState,
    private val modifier: boc,
    private val startOffset: Long,
    private val endOffset: Long,
    changed: Int,
) : LambdaBase(2), Function2<rx3, Int, Unit> {
    override fun invoke(composer: rx3, changed: Int) {
        ReactionBubbleContent(
            enabled,
            state,
            modifier,
            startOffset,
            endOffset,
            composer,
            nr.a(65)
        )
    }
}
