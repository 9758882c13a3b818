package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket

class CouponTicketListEffect(
    private val ticketItems: PagingDataHolder<CouponTicket>,
    private val stateHolder: CouponCollectViewModel) {
    /**
     * Acts only after refresh finishes. isRefreshing becomes true when no items loaded.
     */
    suspend operator fun invoke(){
        if (ticketItems.getLoadStates().refresh is AbstractPagingLoadState.NotLoading) {
            stateHolder.isRefreshing.value = ticketItems.getItemCount() <= 0
        }
    }

}
