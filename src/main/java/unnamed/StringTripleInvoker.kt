/*
 * Adapts an Analytics receiver to a three-String function that forwards coupon, product name and
 * brand to logUserCouponCollect; a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

// Bound function reference to AnalyticsLogger2.logUserCouponCollect.
class StringTripleInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags),
    TriFunction<String, String, String, Unit> {
    override fun invoke(coupon: String, productName: String, brand: String) =
        (receiver as AnalyticsLogger2).logUserCouponCollect(coupon, productName, brand)
}
