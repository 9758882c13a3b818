/*
 * Base CouponFilter that forwards its target and label to a wrapped yld, and builds its negation
 * through CouponFilters.from.
 */
package unnamed

abstract class WrappedSource(
    val delegate: yld
) : CouponFilter() {

    final override fun asTarget(): yld = delegate

    final override fun label(): String = delegate.R()

    final override fun negate(): CouponFilter =
        CouponFilters.from(delegate.T())
}
