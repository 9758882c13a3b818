package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.paging.BuyerCouponsDataPagingSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The coupons a buyer can use on one product: pages them once [selectedCouponState] holds the
 * product and price, shows one coupon's detail and claims coupons by their codes.
 */
class AvailableCouponsViewModel(private val api: ProductApi, private val repository: AccountRepository) : ViewModel() {

    internal val selectedCouponState = MutableStateFlow<AvailableCouponParams?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val selectedCouponFlow = selectedCouponState.filterNotNull().flatMapLatest { params ->
        Pager(PagingConfig(pageSize = 15)) { BuyerCouponsDataPagingSource(api, params.productNo.toString(), params.price) }.flow
    }.cachedIn(viewModelScope)

    /** The codes claimed here. */
    private val claimed = MutableStateFlow(emptySet<String>())
    val couponListFlow = claimed.asStateFlow()

    /** The coupon whose detail shows, or null. */
    private val detail = MutableStateFlow<CouponTicket?>(null)
    val couponDetailFlow = detail.asStateFlow()

    /** Why a claim failed. */
    private val couponEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val couponEventFlow = couponEvents.asSharedFlow()

    /** The coupon claimed, by its name. */
    private val couponMessages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val couponMessageFlow = couponMessages.asSharedFlow()

    /** Shows [coupon]'s detail; null closes it. */
    fun onCouponClick(coupon: CouponTicket?) {
        detail.value = coupon
    }

    /** Claims [coupon] by its code. */
    fun selectCoupon(coupon: CouponTicket) {
        val code = coupon.couponCode ?: return
        viewModelScope.launch {
            when (val result = repository.createUserCoupon(code)) {
                is ApiOutcome.Success -> {
                    claimed.update { it + code }
                    couponMessages.emit(coupon.name ?: code)
                }
                is ApiOutcome.Failure -> couponEvents.emit(result.errorMessage.orEmpty())
            }
        }
    }
}
