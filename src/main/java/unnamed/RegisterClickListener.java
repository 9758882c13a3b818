/*
 * Handles the register button. It hides the keyboard, marks the button as loading, and checks the
 * phone number against its country code. An invalid number sets a format error and disables the
 * button. A valid number resets the button and asks the user to confirm sending a code in a
 * dialog; its positive button triggers RegisterConfirmListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment;

public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.fragment;
        UiHelper.hideKeyboard(registerFragment);
        RegisterViewModel registerViewModel = registerFragment.getRegisterViewModel();
        // LOADING is set before validation and replaced on both paths below.
        registerViewModel.buttonState.setValue(ButtonState.LOADING);
        Context requireContext = registerFragment.requireContext();
        requireContext.getClass();
        boolean isPhoneNumberValid = PhoneValidator.INSTANCE.isPhoneNumberValid(requireContext, registerFragment.getRegisterViewModel().phoneNumber.getValue(), registerFragment.getRegisterViewModel().countryCode.getValue());
        // A valid number clears any earlier error by setting it to null.
        String errorMessage = isPhoneNumberValid ? null : registerFragment.getString(R.string.wrong_phone_format);
        registerFragment.getRegisterViewModel().errorMessage.setValue(errorMessage);
        // An invalid number leaves the button disabled until something else changes its state.
        if (!isPhoneNumberValid) {
            registerFragment.getRegisterViewModel().buttonState.setValue(ButtonState.DISABLED);
            return;
        }
        registerFragment.getRegisterViewModel().buttonState.setValue(ButtonState.DEFAULT);
        Context dialogContext = registerFragment.requireContext();
        dialogContext.getClass();
        // The phone number is the first format argument and the country code is the second.
        String message = registerFragment.getResources().getString(R.string.register_send_code_confirm, new Object[]{registerFragment.getRegisterViewModel().phoneNumber.getValue(), registerFragment.getRegisterViewModel().countryCode.getValue()});
        message.getClass();
        String confirmText = registerFragment.getResources().getString(R.string.register_confirm);
        confirmText.getClass();
        RegisterConfirmListener confirmListener = new RegisterConfirmListener(registerFragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        builder.setMessage(message);
        builder.setPositiveButton(confirmText, confirmListener);
        // Not cancelable, so the dialog is dismissed only through its button.
        builder.setCancelable(false);
        builder.show();
    }
}
