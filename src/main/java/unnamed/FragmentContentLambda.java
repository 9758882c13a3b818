/*
 * Composable content for one of two fragments, fixed by which constructor built the instance. Mode
 * 0 renders the coupons fragment's screen content. Mode 1 renders the payment gateway content
 * inside a scaffold, wrapped as a composable lambda. That branch runs only when shouldExecute
 * allows and otherwise skips its group.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.coupon.views.AvailableCouponsFragment;
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda implements Function2 {

    public final int mode;
    public final Fragment fragment;

    /**
     * The int argument is ignored; this constructor always selects mode 0.
     */
    public FragmentContentLambda(AvailableCouponsFragment fr, int i) {
        mode = 0;
        this.fragment = fr;
    }

    @Override
    public final Object invoke(Object f, Object g) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    AvailableCouponsFragment fr = (AvailableCouponsFragment) fragment;
                    ComposerHandle composer = (ComposerHandle) f;
                    ((Integer) g).getClass();
                    fr.screenContent(BitFlagsKt.changedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaymentGatewayFragment gateway = (PaymentGatewayFragment) fragment;
                    ComposerHandle composer = (ComposerHandle) f;
                    int flags = (Integer) g;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The scaffold gets a FragmentContent built for the gateway with index 0,
                        // wrapped by create with a fixed key and this composer.
                        ComposeScaffold.render(false, ComposableLambdaFactory.create(910897499, new FragmentContent(gateway, 0), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects mode 1, which is handled by the default branch of invoke.
     */
    public FragmentContentLambda(PaymentGatewayFragment fr) {
        mode = 1;
        this.fragment = fr;
    }
}
