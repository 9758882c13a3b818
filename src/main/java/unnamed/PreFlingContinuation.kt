/*
 * Holds the resumption state for a suspended pre-fling dispatch and re-enters the dispatcher when
 * resumed.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher",
    f = "NestedScrollModifier.kt",
    l = [199],
    m = "dispatchPreFling-QWom1Mo",
    v = 1,
)
class PreFlingContinuation(
    @JvmField val dispatcher: NestedScrollDispatcher,
    completion: CoroutineContinuation?,
) : CoroutineContinuation(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resultState: Int = 0

    /**
     * The resumed value is stored and the top bit of resultState is set before re-entering
     * dispatchPreFling with this object as its continuation and 0L as its first argument.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = this.resultState or Int.MIN_VALUE
        return this.dispatcher.dispatchPreFling(0L, this)
    }
}
