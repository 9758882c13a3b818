/*
 * Collects viewModel.events until the flow ends or the coroutine is cancelled. Each event's
 * targetPageIndex is written into countState.
 */
package unnamed

import androidx.compose.runtime.MutableState

class CouponCountCollector(
    private val viewModel: CouponViewModel,
    private val countState: MutableState<Int?>
) {
    suspend fun collect() {
        viewModel.events.collect { event ->
            countState.value = event.targetPageIndex
        }
    }
}
