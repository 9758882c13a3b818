/*
 * Holds a VerifyPhoneNumberFragment and, when invoked, dismisses it and returns Unit.INSTANCE, so
 * it can be passed where a no-argument Kotlin callback is expected.
 */
package unnamed;

import com.ralverex.popchillapp.ui.wallet.views.VerifyPhoneNumberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that dismisses the phone number verification fragment.
 */
public final class DismissFragmentAction implements Function0 {

    public final VerifyPhoneNumberFragment fragment;

    public DismissFragmentAction(VerifyPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
