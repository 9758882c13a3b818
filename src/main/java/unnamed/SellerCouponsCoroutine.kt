/*
 * Loads a seller's coupons for the view model. It raises isLoadingMore, runs SellerCouponsCall
 * through apiResult, then lowers the flag and publishes either the list or the error.
 */
package unnamed

class SellerCouponsCoroutine(
    private val viewModel: MyCouponsComposeViewModel,
    private val sellerId: Long
) {
    suspend operator fun invoke() {
        val r = viewModel
        val loading = r.isLoadingMore
        loading.updateState(null, true)
        val repo = r.repository
        logger.info("getSellerCoupons - id: $sellerId")
        val result = apiResult(yr5.a, SellerCouponsCall(sellerId, null, repo))

        // The flag is cleared in both branches, before the list goes to couponStates or the
        // message goes to pendingCoupon and ResultHandler.
        when (result) {
            is ymh.b -> {
                loading.updateState(null, false)
                val list = result.a
                r.couponStates.setValue(list)
            }
            is ymh.a -> {
                val error = result.a
                val message = result.b
                loading.updateState(null, false)
                r.pendingCoupon.setValue(message)
                ResultHandler.onResultDefault(r, error, message)
            }
        }
    }
}
