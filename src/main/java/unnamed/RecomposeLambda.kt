/*
 * Recomposition callback that calls receiver.ChipSurface again with the captured arguments and the
 * given composer; p2 and changed are ignored in favour of a fixed flag value.
 */
package unnamed

class RecomposeLambda(
    private val receiver: ChipComposables,
    private val modifier: Modifier3,
    private val content: Modifier2,
    private val index: ThemeColors2,
    private val dp1: Boolean,
    private val dp2: Long,
    changed: Int,
) : LambdaBase(2), Function2<rx3, Int, Unit> {
    override operator fun invoke(p1: rx3, p2: Int) {
        receiver.ChipSurface(modifier, content, index, dp1, dp2, p1, ChangedFlags.update(196609))
    }
}
