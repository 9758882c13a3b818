/*
 * Holds the suspended state of a LazyListState.scroll call. invokeSuspend stores the resumed
 * value, sets the top bit of label, and calls scroll again with this object so that it resumes
 * where it stopped.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.foundation.lazy.LazyListState", f = "LazyListState.kt", l = [462, 464], m = "scroll", v = 1)
class ScrollContinuation(
    @JvmField val state: LazyListState,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var priority: ScrollPriority? = null

    @JvmField
    var block: SuspendLambda? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.state.scroll(null, null, this)
    }
}
