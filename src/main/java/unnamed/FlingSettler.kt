/*
 * Runs a fling through the wrapped fling behavior and then settles a tiny leftover page offset.
 * Its return value is the fling's result converted to Float.
 */
package unnamed

import kotlin.math.abs

class FlingSettler(
    private val flingDecay: FlingBehavior,
    private val swipeState: ChunkListener,
) : ProgressReporter {

    override suspend fun reportProgress(scope: FlingScope, velocity: Float): Float {
        val result = flingDecay.performFling(scope, velocity, FlingProgressBlock(1, this, scope))
        // A fraction of exactly 0, or one of size 0.001 or more, is only read and nothing else
        // happens. Only a nonzero remainder below 0.001 is snapped.
        if (swipeState.offsetFraction() == 0f || !(abs(swipeState.offsetFraction()) < 0.001)) {
            swipeState.offsetFraction()
        } else {
            val pageSize = swipeState.currentPage()
            // While a scroll is still in progress, a sync block is launched on the pager's
            // coroutine scope before the snap.
            if (swipeState.scrollableState.isScrollInProgress()) {
                val pagerState = swipeState.layoutInfoState
                startAsyncWithDefaults(
                    (pagerState.value as PagerScopeHolder).coroutineScope,
                    block = PagerSyncBlock(swipeState, null),
                )
            }
            // Snaps to the current page with zero offset.
            swipeState.snapToPage(0f, pageSize, false)
        }
        return result.toFloat()
    }
}
