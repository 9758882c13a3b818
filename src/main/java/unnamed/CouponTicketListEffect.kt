package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

class CouponTicketListEffect(
    private val ticketItems: LazyPagingItems<CouponTicket>,
    private val stateHolder: CouponCollectViewModel) {
    /**
     * Acts only after refresh finishes. isRefreshing becomes true when no items loaded.
     */
    suspend operator fun invoke(){
        if (ticketItems.loadState.refresh is LoadState.NotLoading) {
            stateHolder.isRefreshing.value = ticketItems.itemCount <= 0
        }
    }

}
