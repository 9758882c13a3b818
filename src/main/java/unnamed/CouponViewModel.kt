/*
 * Keeps one paging state flow per coupon tag and reloads them on demand. reloadCoupon clears a
 * tag's state to an empty page and launches loadCoupons in viewModelScope. fetchMyCoupons does
 * that for every known tag, and sendRefreshEvent does the same before emitting a
 * RefreshCouponEvent to collectors of events. Page index, pending coupon and last refresh target
 * are exposed read-only through asStateFlow views.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CouponViewModel(val repository: AccountRepository2) : AuthViewModel() {

    val isRefreshing = MutableStateFlow(false)

    val isLoadingMore = MutableStateFlow(false)

    // Biến để lưu trạng thái của từng tag ở trên coupon.
    val couponStates =
        LinkedHashMap<String, MutableStateFlow<PagingData<SellerCouponTicket>>>()

    val pageIndex = MutableStateFlow<Int?>(null)
    val pageIndexFlow = pageIndex.asStateFlow()

    val pendingCoupon = MutableStateFlow<String?>(null)
    val pendingCouponFlow = pendingCoupon.asStateFlow()

    val lastRefreshTarget = MutableStateFlow<Int?>(null)
    val lastRefreshTargetFlow = lastRefreshTarget.asStateFlow()

    val eventChannel = MutableSharedFlow<RefreshCouponEvent>()
    val events = eventChannel

    /**
     * Reloads are only launched, not awaited, so the event can reach collectors before the new
     * pages load. emit on this unbuffered shared flow suspends until every current subscriber has
     * taken it.
     */
    suspend fun sendRefreshEvent(targetPageIndex: Int?, isCloseAction: Boolean) {

        //load data for all coupon tag.
        couponStates.keys.forEach { reloadCoupon(it) }
        val event = RefreshCouponEvent(isCloseAction, targetPageIndex)
        eventChannel.emit(event)
    }

    /*
       Resets the tag's coupon state to an empty page and launches its reload.
    */
    fun reloadCoupon(tag: String) {
        val state = couponStates[tag]
        // A tag without a stored state is not added to the map, but its load is still launched.
        if (state != null) {
            state.value = PagingData.empty()
        }

        viewModelScope.launch { loadCoupons(tag) }
    }

    /** Loads every tab's coupons again, as after a coupon was created or edited. */
    fun fetchMyCoupons() {
        couponStates.keys.forEach { reloadCoupon(it) }
    }

    class RefreshCouponEvent(val isCloseAction: Boolean, val targetPageIndex: Int?) {
        constructor() : this(false, null)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is RefreshCouponEvent && targetPageIndex == other.targetPageIndex && isCloseAction == other.isCloseAction
        }

        override fun hashCode(): Int {
            // A null page hashes like page 0. For example, true with page 2 gives 1231 + 62 =
            // 1293.
            val pageHash: Int = targetPageIndex ?: 0
            return isCloseAction.hashCode() + (pageHash * 31)
        }

        override fun toString(): String {
            val stringBuilder = StringBuilder("RefreshCouponEvent(targetPageIndex=")
            stringBuilder.append(targetPageIndex)
            stringBuilder.append(", isCloseAction=")
            stringBuilder.append(isCloseAction)
            stringBuilder.append(')')
            return stringBuilder.toString()
        }
    }

}
