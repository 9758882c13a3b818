/*
 * Handles a login button click: it hides the keyboard, puts the button in LOADING, checks the
 * phone and password held in the login view model, and posts an error string or null for each.
 * When both pass, it starts a single login coroutine guarded by an AtomicBoolean; otherwise it
 * sets the button to DISABLED. The view model's phoneError, countryError and passwordError fields
 * hold the values used as phone, country and password.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment ui = this.fragment;

        KeyboardUtils.hideKeyboard(ui);
        SellerListingViewModel viewModel = ui.getLoginViewModel();
        ButtonState loading = ButtonState.LOADING;
        viewModel.updateButtonState(loading);
        Context requireContext = ui.requireContext();
        // Both checks always run, so both error events are updated on every click, not just the
        // first that fails.
        boolean isValidPhone = PhoneValidator.isValidPhone(requireContext, ui.getLoginViewModel().phoneError.getValue(), ui.getLoginViewModel().countryError.getValue());
        SellerListingViewModel viewModel2 = ui.getLoginViewModel();
        viewModel2.navigationEvent.setValue(!isValidPhone ? ui.getString(2132017476) : null);
        boolean validPassword = PhoneValidator.isValidPassword(ui.getLoginViewModel().passwordError.getValue());
        SellerListingViewModel viewModel3 = ui.getLoginViewModel();
        viewModel3.toastEvent.setValue(!validPassword ? ui.getString(2132017475) : null);
        if (isValidPhone && validPassword) {
            SellerListingViewModel viewModel4 = ui.getLoginViewModel();
            AtomicBoolean inProgress = viewModel4.pendingGuard.inProgress;
            SellerListingViewModel.LoginInput loginInput;
            // Only one login request may run at a time.
            if (!inProgress.compareAndSet(false, true)) {
                loginInput = null;
            } else {
                try {
                    String country;
                    // A null country value falls back to "+886".
                    loginInput = new SellerListingViewModel.LoginInput(viewModel4.phoneError.getValue(), viewModel4.passwordError.getValue(), (country = viewModel4.countryError.getValue()) == null ? "+886" : country);
                } catch (Throwable e) {
                    // Releases the guard before rethrowing, so a failed build does not block later
                    // clicks.
                    inProgress.set(false);
                    throw e;
                }
            }
            // Another request holds the guard, so no second request starts and the button stays
            // LOADING.
            if (loginInput == null) {
                return;
            }
            viewModel4.buttonState.setValue(loading);
            CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel4), null, null, new LoginRequestSuspend(loginInput, viewModel4, null), 3);
            return;
        }
        // Reached when either check fails.
        ui.getLoginViewModel().updateButtonState(ButtonState.DISABLED);
    }
}
