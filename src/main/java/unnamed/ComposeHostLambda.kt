/*
 * Callable that stores the arguments of a ComposeHost.render call and, when invoked with a
 * composer, replays that call with bit 1 added to the stored changed flags before they are merged.
 */
package unnamed

class ComposeHostLambda(
    val contentLambdaOwner: Modifier2,
    val arg1: Long,
    val arg2: Long,
    val content1: di3,
    val content2: di3,
    val content3: di3,
    val changedFlags: Int,
) : Function2<rx3, Int, Unit> {

    override fun invoke(composer: rx3, int2: Int) {
        val combinedFlags = BitFlagsKt.mergeFlags(changedFlags or 1)
        ComposeHost.render(
            contentLambdaOwner,
            arg1,
            arg2,
            content1,
            content2,
            content3,
            composer,
            combinedFlags
        )
    }
}
