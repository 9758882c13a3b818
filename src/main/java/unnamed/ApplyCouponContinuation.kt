package unnamed

class ApplyCouponContinuation(
    val viewModel: CouponListViewModel,
    val couponId: Long,
    val couponCode: String,
) : suspend (Any?) -> Unit {

    /**
     * The scope argument is ignored; only the captured coupon fields are dispatched.
     */
    override suspend fun invoke(scope: Any?) {
        // Dispatch the coupon action with the provided ID and coupon code
        viewModel.dispatchAction(CouponAction.Apply(couponId, couponCode))
    }
}
