/*
 * Holds the suspended state of PagerWrapperFlingBehavior.performFling. When it is resumed,
 * invokeSuspend stores the outcome in result, sets the sign bit of label, and calls performFling
 * again with itself as the continuation. The suppression lets the class use the coroutine
 * library's internal base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Links this continuation to performFling so that debuggers and stack traces can show the
 * suspended call.
 */
@DebugMetadata(
    v = 1,
    f = "LazyLayoutPager.kt",
    l = [384],
    m = "performFling",
    c = "androidx.compose.foundation.pager.PagerWrapperFlingBehavior"
)
internal class PerformFlingContinuation(
    private val flingBehavior: PagerWrapperFlingBehavior,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return flingBehavior.performFling(null, 0.0f, this)
    }
}
