/*
 * Exposes the coupon type of whatever object implements it.
 */
package unnamed;

public interface CouponContext {
	CouponType getType();
}
