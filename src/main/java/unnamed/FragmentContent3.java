/*
 * Top-level composable for two fragments, chosen by kind. Kind 0 wraps the checkout screen and any
 * other kind the my-coupons screen, each inside a Scaffold whose content is a composable lambda
 * tied to that fragment. When the change flags allow skipping, the group is skipped instead.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;
import com.ralverex.popchillapp.ui.coupon.views.MyCouponsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentContent3 implements Function2 {
    public final int kind;
    public final Fragment host;

    public FragmentContent3(Fragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = this.kind;
        Fragment fragment = this.host;
        if (i != 0) {
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                // The host is cast to MyCouponsFragment here, so a nonzero kind must come with
                // that fragment, just as kind 0 must come with a CheckoutFragment.
                ComposeScaffold.Scaffold(false, ComposableLambdaFactory.composableLambda(-1399730124, new FragmentContentLambda4((MyCouponsFragment) fragment, 1), composer), composer, 48);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ComposeScaffold.Scaffold(false, ComposableLambdaFactory.composableLambda(767386606, new UiLambda((CheckoutFragment) fragment, 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
