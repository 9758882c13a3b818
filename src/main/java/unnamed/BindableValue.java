/*
 * Declares binding to a ValueScope, yielding a ValueHandle, and reading a CouponContext value.
 */
package unnamed;

public interface BindableValue extends ValueSource3 {
    ValueHandle bind(ValueScope scope);

    CouponContext getValue();
}
