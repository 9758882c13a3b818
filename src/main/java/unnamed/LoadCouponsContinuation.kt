package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CouponViewModel.loadCoupons(tabId: String) {
    val coupons = withContext(Dispatchers.Default) {
        repository.couponsFlow(tabId)
    }
    val resultFlow = coupons.cachedIn(viewModelScope)
    // Suspends for as long as the flow emits. A value is dropped when tabId has no state
    // entry.
    resultFlow.collect {
        couponStates[tabId]?.value = it
    }
}
