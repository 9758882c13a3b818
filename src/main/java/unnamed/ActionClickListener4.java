/*
 * Handles a click in one of two ways, chosen by the flag given at construction. Flag 0 sets a
 * holder's message input to its default mode. Any other flag runs the forgot-password check on a
 * fragment. In that check, the button status goes to loading and the view model's phone number and
 * country code are validated. The status then ends either as disabled with an error text, or as
 * default with a confirmation dialog whose positive button is handled by a listener bound to the
 * fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.entry.account.views.ForgotPasswordFragment;
import com.sendbird.uikit.widgets.MessageInputView;

public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 for the input-mode change, every other value for the
     * forgot-password flow. holder must match that branch's cast type, or onClick throws
     * ClassCastException.
     */
    public final int flag;
    public final Object holder;

    public ActionClickListener4(Object holder, int flag) {
        this.flag = flag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int caseValue = this.flag;
        Object target = this.holder;

        switch (caseValue) {
            case 0:
                ((ClickHolder) target).setInputMode(MessageInputView.b.DEFAULT);
                return;
            default:
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                UiHelper.hideKeyboard(fragment);
                // Loading is set first and is always replaced within this same call, by disabled
                // when the number is invalid or by default when it is valid.
                fragment.getUiState().status.setValue(ButtonState.LOADING);

                Context context = fragment.requireContext();
                // Validate the entered phone number and show an error message when invalid
                boolean isValid = PhoneValidator.isPhoneNumberValid(
                        context,
                        (String) fragment.getViewModel().phoneNumber.getValue(),
                        fragment.getViewModel().countryCode.getValue()
                );
                // On a valid number the message is set to null, which clears an error text left by
                // an earlier failed attempt.
                fragment.getUiState().messageText.setValue(!isValid ? fragment.getString(2132017476) : null);

                if (!isValid) {
                    fragment.getUiState().status.setValue(ButtonState.DISABLED);
                } else {
                    fragment.getUiState().status.setValue(ButtonState.DEFAULT);
                    Context dialogContext = fragment.requireContext();
                    // The country code and phone number fill the string's format arguments in that
                    // order.
                    String message = fragment.getResources().getString(
                            2132017398,
                            fragment.getViewModel().countryCode.getValue(),
                            fragment.getViewModel().phoneNumber.getValue()
                    );
                    String title = fragment.getResources().getString(2132017248);

                    // The listener holds the fragment, so the positive button acts on this same
                    // screen.
                    ForgotPasswordDialogListener listener = new ForgotPasswordDialogListener(fragment);

                    // Non-cancelable confirmation dialog
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(dialogContext, 0);
                    AlertController.b params = dialogBuilder.params;
                    params.f = message;
                    dialogBuilder.setPositiveButton(title, listener);
                    params.k = false;
                    dialogBuilder.show();
                }
        }
    }
}
