/*
 * Compose content for two fragments, chosen by variant. Variant 0 turns the PaymentGatewayFragment
 * view model's banner, items and enabled flows into state and passes their values, with three
 * click handlers, to ProviderStatusScreens2.BannerList. Any other variant shows a scaffold
 * wrapping UpdateTaxInfoContent for an UpdateTaxInfoFragment. Each handler is stored in the
 * composer's slot and rebuilt only when its inputs change or the slot is empty.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.payment.Banner;
import com.ralverex.popchillapp.ui.user.views.UpdateTaxInfoFragment;
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentContent implements Function2 {
    public final int variant;
    public final Fragment fragment;

    /**
     * Variant 0 needs a PaymentGatewayFragment and every other value an UpdateTaxInfoFragment; a
     * mismatch throws ClassCastException during composition.
     */
    public FragmentContent(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                PaymentGatewayFragment paymentGatewayFragment = (PaymentGatewayFragment) fragment;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When composer.o returns false for bit 0 and (flags & 3) != 2, the body is
                // skipped through composer.D and nothing is read from the view model.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    nvc bannerState = FlowStateComposablesKt.b(paymentGatewayFragment.getViewModel().bannerFlow, composer, 0);
                    ValueHolder6 itemsState = FlowStateComposablesKt.b(paymentGatewayFragment.getViewModel().itemsFlow, composer, 0);
                    ValueHolder6 enabledState = FlowStateComposablesKt.b(paymentGatewayFragment.getViewModel().enabledFlow, composer, 0);
                    Banner banner = (Banner) bannerState.getValue();
                    List items = (List) itemsState.getValue();
                    // The enabled value is unboxed straight away, so a null from enabledFlow would
                    // throw NullPointerException here.
                    boolean booleanValue = (Boolean) enabledState.getValue();
                    boolean changed = composer.y(paymentGatewayFragment);
                    // composer.w returns the stored slot value and Composer.a.a marks an empty
                    // slot; a new FragmentAction with code 2 is created and stored with composer.p
                    // on the first pass or when composer.y reports a change in the fragment.
                    Object function0 = composer.w();
                    Object obj3 = Composer.a.a;
                    if (changed || function0 == obj3) {
                        function0 = new FragmentAction(paymentGatewayFragment, 2);
                        composer.p(function0);
                    }
                    Function0 onBannerClick = (Function0) function0;
                    boolean changed2 = composer.y(paymentGatewayFragment);
                    Object function1 = composer.w();
                    if (changed2 || function1 == obj3) {
                        function1 = new PaymentGatewayChangeAction(paymentGatewayFragment);
                        composer.p(function1);
                    }
                    Function1 function12 = (Function1) function1;
                    // The provider handler captures bannerState, so it depends on both inputs; the
                    // non-short-circuit | makes both J and y run on every pass.
                    boolean changed3 = composer.J(bannerState) | composer.y(paymentGatewayFragment);
                    Object function13 = composer.w();
                    if (changed3 || function13 == obj3) {
                        function13 = new PaymentProviderClickHandler(paymentGatewayFragment, bannerState);
                        composer.p(function13);
                    }
                    ProviderStatusScreens2.BannerList(banner, items, booleanValue, onBannerClick, function12, (Function1) function13, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The tax-info branch uses the same skip check; the scaffold gets its content
                // under key -1961002373, with 48 as the flags value.
                if (composer2.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeScaffold.scaffold(false, ComposableLambdaKt.b(-1961002373, new UpdateTaxInfoContent((UpdateTaxInfoFragment) fragment), composer2), composer2, 48);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
