/*
 * Watches the pager's current page as a snapshot flow and collects each change without using it,
 * suspending until it is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun productCarouselCollect(state: PagerState) {
    val flow = snapshotFlow { state.currentPage }
    // Collect the flow
    flow.collect { index ->
        index.toInt()
    }
}
