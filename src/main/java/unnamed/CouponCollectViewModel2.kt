/*
 * Keeps coupon state for a view model. A selected coupon id, once set, is turned into coupon
 * details from the repository; list and detail states, one-shot events and messages are held in
 * separate flows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope

class CouponCollectViewModel2(
    private val repository: AccountRepository2
) : ViewModel() {

    private val logCouponCollect: (String, String, String) -> Unit =
        AnalyticsFactory::logUserCouponCollect

    /**
     * Starts as null, and filterNotNull below means no detail lookup runs until an id is set;
     * setting the same id twice in a row emits once, because a StateFlow drops equal values.
     */
    private val selectedCouponState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Shared eagerly in viewModelScope, so collection starts at once and lasts as long as the view
     * model; each new id causes one getCouponDetail call, with no replay to late subscribers.
     */
    private val selectedCoupon = selectedCouponState
        .filterNotNull()
        .map { couponId -> repository.getCouponDetail(couponId) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Both states start at the DeleteParamEntries object, and asStateFlow exposes read-only views
     * of them.
     */
    private val couponListState = MutableStateFlow<DeleteParamEntries>(DeleteParamEntries)
    private val couponListFlow: StateFlow<DeleteParamEntries> = couponListState.asStateFlow()

    private val couponDetailState = MutableStateFlow<DeleteParamEntries>(DeleteParamEntries)
    private val couponDetailFlow: StateFlow<DeleteParamEntries> = couponDetailState.asStateFlow()

    /**
     * extraBufferCapacity of 1 lets one emission be buffered without waiting for a slow collector;
     * with no subscribers, emissions are dropped.
     */
    private val couponEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    private val couponEventFlow: SharedFlow<Any> = couponEvents.asSharedFlow()

    private val couponMessages = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    private val couponMessageFlow: SharedFlow<String?> = couponMessages.asSharedFlow()
}
