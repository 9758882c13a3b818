package unnamed

@o35(
    c = "androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt",
    f = "LazyLayoutScrollScope.kt",
    l = [177, 264],
    m = "animateScrollToItem",
    v = 1
)
public class AnimateScrollToItemContinuation2(
    completion: cc4<Any?>?
) : fc4(completion) {
    // Storage for the state variables saved during coroutine suspension
    @JvmField var scrollScope: nqa? = null
    @JvmField var mutatePriority: sah? = null
    @JvmField var scrollState: wah<Any?>? = null
    @JvmField var animationSpec: uah? = null
    @JvmField var targetIndex: Int = 0
    @JvmField var offsetIndex: Int = 0
    @JvmField var scrollOffset: Int = 0
    @JvmField var startOffset: Float = 0f
    @JvmField var targetOffset: Float = 0f
    @JvmField var velocity: Float = 0f
    /**
     * Holds the value passed to invokeSuspend for the suspended function to read when it
     * continues.
     */
    @JvmField var lastResult: Any? = null
    @JvmField var labelState: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Store the result of the last suspension point
        this.lastResult = result

        // Marks the call as a resumption of the suspended function
        labelState = labelState or Int.MIN_VALUE

        // This continuation is passed last, so the call resumes with the state held in the fields
        // above.
        return rqa.a(
            null,
            0,
            0,
            null,
            this
        )
    }
}
