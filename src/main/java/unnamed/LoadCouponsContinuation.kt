package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CouponViewModel.loadCoupons(couponType: String) {
    val coupons = withContext(Dispatchers.Default) {
        repository.couponsFlow(couponType)
    }
    val resultFlow = StateFlowBuilder.buildStateFlow(
        coupons,
        viewModelScope
    )
    // Suspends for as long as the flow emits. A value is dropped when couponType has no state
    // entry.
    resultFlow.collect {
        couponStates[couponType]?.value = it
    }
}
