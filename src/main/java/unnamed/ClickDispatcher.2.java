/*
 * Action type 1 runs the reset-password submit on a ResetPasswordFragment: it hides the keyboard,
 * puts the submit button in LOADING and checks the view model's phone against the country code
 * from the navigation args. An invalid number gets an error string and a DISABLED button. A valid
 * one clears the error, returns the button to DEFAULT and opens a confirmation dialog built around
 * that number. Every other action type throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.editprofile.views.ResetPasswordFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final Fragment fragment;

    public ClickDispatcher(Fragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 1:
                // The cast holds only when the listener was built with a ResetPasswordFragment;
                // any other fragment fails here with ClassCastException.
                final ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) fragment;

                UiHelper.hideKeyboard(resetPasswordFragment);

                resetPasswordFragment.getViewModel().submitState.k(ActionButtonState.LOADING);

                Context requireContext = resetPasswordFragment.requireContext();
                requireContext.getClass();

                String e = (String) resetPasswordFragment.getViewModel().phone.d();
                // The same country code and phone are passed again into the dialog's formatted
                // text, so the checked number is the one shown.
                boolean isPhoneValid = PhoneValidator.isValid(requireContext, e, ((ResetPasswordArgs) resetPasswordFragment.navArgs.getValue()).countryCode);

                // The error is set to null on a valid number, so an earlier error does not stay
                // after the user corrects it.
                resetPasswordFragment.getViewModel().phoneError.k(
                        isPhoneValid ? null : resetPasswordFragment.getString(2132017476));
                if (!isPhoneValid) {
                    resetPasswordFragment.getViewModel().submitState.k(ActionButtonState.DISABLED);
                } else {
                    resetPasswordFragment.getViewModel().submitState.k(ActionButtonState.DEFAULT);
                    Context context = resetPasswordFragment.requireContext();
                    context.getClass();

                    String e2 = resetPasswordFragment.getResources().getString(2132017398,
                            ((ResetPasswordArgs) resetPasswordFragment.navArgs.getValue()).countryCode, resetPasswordFragment.getViewModel().phone.d());
                    e2.getClass();

                    String s = resetPasswordFragment.getString(2132017248);
                    s.getClass();

                    String s2 = resetPasswordFragment.getString(2132017217);
                    s2.getClass();

                    // The confirm listener is given the fragment to act on; the dismiss listener
                    // takes nothing.
                    ResetPasswordConfirmListener confirmListener = new ResetPasswordConfirmListener(resetPasswordFragment);

                    DismissClickListener2 dismissListener = new DismissClickListener2();
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context, 0);
                    AlertController.b dialogParams = dialogBuilder.a;
                    dialogParams.f = e2;
                    dialogBuilder.f(s, confirmListener);
                    dialogBuilder.d(s2, dismissListener);
                    dialogParams.k = false;
                    dialogBuilder.b();
                }
                return;
            default:
                throw new IllegalStateException("kind " + actionType + " stands in ClickDispatcher.java");
        }
    }
}
