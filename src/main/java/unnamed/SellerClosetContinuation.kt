/*
 * Suspension state for getSellerCloset. On resume it stores the result, sets label's sign bit and
 * re-enters getSellerCloset with itself.
 */
package unnamed

class SellerClosetContinuation(
    val viewModel: ProductViewModel2,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var savedLong: Long = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        this.label = this.label or Int.MIN_VALUE
        return ProductViewModel2.getSellerCloset(0, 0L, this, viewModel)
    }
}
