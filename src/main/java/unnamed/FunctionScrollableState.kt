/*
 * Scroll state that runs each delta through a caller-supplied transform, which returns the amount
 * consumed. scroll serializes gestures through a MutatorMutex and marks a scroll in progress while
 * its block runs. scrollBy records the sign of each consumed delta. All three flags reset when the
 * block ends or throws.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

internal class FunctionScrollableState(private val deltaTransform: (Float) -> Float) :
    ScrollableState {
    private val mutatorMutex = MutatorMutex()
    private val isScrollInProgressState = mutableStateOf(false)
    internal val isDeltaPositiveState = mutableStateOf(false)
    private val isDeltaNegativeState = mutableStateOf(false)

    val scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(delta: Float): Float {
            // 處理不需要的數值
            if (delta.isNaN()) {
                return 0f
            }
            val transformedScroll = deltaTransform(delta)
            isDeltaPositiveState.value = transformedScroll > 0f
            isDeltaNegativeState.value = transformedScroll < 0f
            return transformedScroll
        }
    }

    override val isScrollInProgress: Boolean
        get() = isScrollInProgressState.value

    override fun dispatchRawDelta(value: Float): Float {
        // Raw deltas bypass the mutex and the direction flags.
        return deltaTransform(value)
    }

    override suspend fun scroll(mutatePriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        coroutineScope {
            mutatorMutex.mutateWith(scrollScope, mutatePriority) {
                isScrollInProgressState.value = true
                try {
                    scrollScope.block()
                } finally {
                    isScrollInProgressState.value = false
                    isDeltaPositiveState.value = false
                    isDeltaNegativeState.value = false
                }
            }
        }
    }
}
