/*
 * Bridges a two-argument function call into the fragment's renderContent, passing the composer and
 * a flags value.
 */
package unnamed;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutCouponFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponContentLambda implements Function2 {
    public final CheckoutCouponFragment fragment;

    public CouponContentLambda(CheckoutCouponFragment checkoutCouponFragment, int i) {
        this.fragment = checkoutCouponFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags are always derived from the constant 1; the incoming Integer is not used.
        int bitFlags1 = BitFlagsKt.updateChangedFlags(1);
        this.fragment.renderContent(bitFlags1, composer);
        return Unit.INSTANCE;
    }
}
