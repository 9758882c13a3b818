/*
 * Callback that takes a string and writes it both to the code input of the fragment's verification
 * view model and to the phone number input of its entry view model, then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.ui.entry.account.views.VerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationCodeObserver implements Function1 {

    public final VerificationFragment verificationFragment;

    public VerificationCodeObserver(VerificationFragment verificationFragment) {
        this.verificationFragment = verificationFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a String makes this cast throw ClassCastException.
        String input = (String) value;
        VerificationViewModel2 viewModel = this.verificationFragment.getVerificationViewModel();
        if (input != null) {
            viewModel.codeInput.k(input);
        }

        EntryViewModel vm = this.verificationFragment.getEntryViewModel();
        input.getClass();
        vm.phoneNumberInput.k(input);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
