package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MyCouponsAnalyticsEffect(
    private val viewModel: PagerState,
    private val analytics: MainViewModel,
    private val expandedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While expandedState is true, one call resets it to false and marks nothing read.
        if (!expandedState.value) {
            when (viewModel.currentPage) {
                // Page 0 marks the "coupon_all" badge read; any other page "coupon_specify".
                0 -> analytics.badgeRead("coupon_all")
                else -> analytics.badgeRead("coupon_specify")
            }
        } else {
            expandedState.value = false
        }
    }
}
