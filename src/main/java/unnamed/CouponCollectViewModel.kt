package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class CouponCollectViewModel(
    val repository: AccountRepository2
) : AuthViewModel() {

    /**
     * Callers pass the prior status, the coupon status and the coupon to the analytics logger.
     */
    val logCollect: (
        statusBefore: String,
        couponStatus: String,
        coupon: String
    ) -> Unit = Analytics::logUserCouponCollect

    val selectedFilter = MutableStateFlow("all")

    /**
     * My collected coupons of the scope in selectedFilter, which starts at "all".
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filters = selectedFilter.flatMapLatest { repository.userCouponsFlow(it) }.cachedIn(viewModelScope)

    init {
        MutableStateFlow(null)
    }

    /**
     * Each mutable state is paired with a read-only flow for observers; writes go through the
     * mutable one.
     */
    val sortOrder = MutableStateFlow(ButtonState.DEFAULT)
    val sortOrderFlow = sortOrder.asStateFlow()

    val isRefreshing = MutableStateFlow(false)

    val selectedBrand = MutableStateFlow(null)
    val selectedBrandFlow = selectedBrand.asStateFlow()

    val searchQuery = MutableStateFlow<String?>(null)
    val searchQueryFlow = searchQuery.asStateFlow()

    val pendingCoupon = MutableStateFlow(null)
    val pendingCouponFlow = pendingCoupon.asStateFlow()

    val errorState = MutableStateFlow(null)
    val errorFlow = errorState.asStateFlow()

    /** The coupon code typed in, in capitals. */
    val codeState = MutableStateFlow("")

    /** Collects the coupon of the typed code; [onCollected] runs once it is among mine, else why not shows in [searchQuery]. */
    fun collectCoupon(onCollected: () -> Unit) {
        viewModelScope.launch {
            when (val result = repository.createUserCoupon(codeState.value)) {
                is ApiOutcome.Success -> { codeState.value = ""; onCollected() }
                is ApiOutcome.Failure -> searchQuery.value = result.errorMessage
            }
        }
    }
}
