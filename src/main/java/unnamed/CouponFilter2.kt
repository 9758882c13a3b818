package unnamed

import androidx.camera.core.impl.w

/**
 * As a fun interface it takes lambdas; accepts must handle null coupons.
 */
fun interface CouponFilter {
    /**
     * Returns whether the given value is accepted.
     */
    fun accepts(coupon: w?): Boolean

    companion object {
        /**
         * A filter that accepts nothing.
         */
        val REJECT_ALL = CouponFilter { false }
    }

}
