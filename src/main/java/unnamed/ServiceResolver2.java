/*
 * Supplies a CouponCheckoutApi implementation created from the object that
 * AppDependencies.createMoshi returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceResolver2 implements Function0 {
    @Override
    public final Object invoke() {
        return (CouponCheckoutApi) AppDependencies.INSTANCE.createMoshi().create(CouponCheckoutApi.class);
    }
}
