/*
 * Restart lambda for SearchBar: it keeps every argument of an earlier call and, when the composer
 * invokes it, calls SearchBar again with the same values.
 */
package unnamed

class ComposeRecomposeLambda2(
    val index: Int,
    val modifier: Modifier2,
    val colorStart: Long,
    val colorEnd: Long,
    val content: ComposableLambda,
    val header: ComposableLambda,
    val footer: ComposableLambda,
    val changedFlags: Int,
    val defaultFlags: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Or-ing 1 sets the lowest changed bit, which in Compose's convention forces the call to
        // run instead of skipping.
        SearchBarKt.SearchBar(
            index,
            modifier,
            colorStart,
            colorEnd,
            content,
            header,
            footer,
            composer,
            BitFlagsKt.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
