/*
 * Resumes the coupon lookup: stores the result, sets the label's sign bit, and calls
 * getProductAvailableCouponsForCheck again with itself.
 */
package unnamed

class ProductCouponsContinuation(
    @JvmField val repository: ProductRepository,
    completion: CoroutineContinuation?
) : CoroutineContinuation(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.getProductAvailableCouponsForCheck(null, 0, this)
    }
}
