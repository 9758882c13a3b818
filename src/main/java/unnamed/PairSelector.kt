/*
 * Combines two values by kind. Kind 0 tests a true flag (null counts as false) together with a
 * chosen bank. Kind 1 builds a valid-coupon cache key. Any other kind returns the second value's
 * value.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank

class PairSelector(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> (first as Boolean? ?: false) && (second as Bank?) != null
        1 -> DiskCache.buildKey("valid_coupon", first as Int, (second as CouponUiItem).ticket.couponItemId)
        else -> {
            first as FilterRequest
            (second as EmojiSupportMatch).value
        }
    }
}
