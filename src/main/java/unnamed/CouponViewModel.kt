package unnamed

class CouponViewModel(val repository: AccountRepository2) : AuthViewModel() {

    val isRefreshing = tvj.a(false)

    val isLoadingMore = tvj.a(false)

    // Biến để lưu trạng thái của từng tag ở trên coupon.
    val couponStates =
        LinkedHashMap<String, ovc>()

    val pageIndex = tvj.a<Int?>(null)
    val pageIndexFlow = n3.b(
        pageIndex
    )

    val pendingCoupon = tvj.a<String?>(null)
    val pendingCouponFlow = n3.b(
        pendingCoupon
    )

    val lastRefreshTarget = tvj.a<Int?>(null)
    val lastRefreshTargetFlow = n3.b(
        lastRefreshTarget
    )

    val eventChannel = jcj.b(0, 0, null, 7)
    val events = eventChannel

    suspend fun sendRefreshEvent(targetPageIndex: Int?, isCloseAction: Boolean) {

        //load data for all coupon tag.
        couponStates.keys.forEach { reloadCoupon(it) }
        val event = RefreshCouponEvent(isCloseAction, targetPageIndex)
        eventChannel.a(event)
    }

    /*
       Resets the tag's coupon state to an empty page and launches its reload.
    */
    fun reloadCoupon(tag: String) {
        // A tag with no stored state is not reset, but a LoadCouponsContinuation is still started
        // for it.
        val state = couponStates[tag]
        if (state != null) {
            val emptyEvent = l2f.d(bb6.a)
            val emptyFlow = ye7(emptyEvent)
            val hintReceiver = j5f.f
            val cachedData = k5f.g
            val uiReceiver = j5f.e
            state.value = j5f(emptyFlow, uiReceiver, hintReceiver, cachedData)
        }

        cp1.c(
            i9m.i(this), null, null, LoadCouponsContinuation(
                this, tag, null
            ), 3
        )
    }

    class RefreshCouponEvent(val isCloseAction: Boolean, val targetPageIndex: Int?) {
        /**
         * With no arguments, the event has no close action and no target page.
         */
        constructor() : this(false, null)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is RefreshCouponEvent && targetPageIndex == other.targetPageIndex && isCloseAction == other.isCloseAction
        }

        override fun hashCode(): Int {
            // A null targetPageIndex hashes like 0. For example, (true, 2) gives 1231 + 2 * 31 =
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
