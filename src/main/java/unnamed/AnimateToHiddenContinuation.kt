/*
 * Saves the suspended state of PullToRefreshModifierNode.animateToHidden; on resumption it stores
 * the result and calls animateToHidden again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode",
    f = "PullToRefresh.kt",
    l = [406],
    m = "animateToHidden"
)
class AnimateToHiddenContinuation(
    val node: PullToRefreshModifierNode,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
        var result: Any? = null

        var label = 0

        var cachedNode: PullToRefreshModifierNode? = null

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            // Sets the sign bit of label and keeps its lower bits before re-entering
            // animateToHidden.
            this.label = this.label or Int.MIN_VALUE
            return node.animateToHidden(this)
        }
    }
