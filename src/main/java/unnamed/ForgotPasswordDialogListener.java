/*
 * Dialog button handler that starts a forgot-password request. It reads the country code and phone
 * number from the fragment's shared view model, marks the forgot view model LOADING, launches
 * ForgotPasswordCoroutine2 in that view model's scope, and closes the dialog.
 */
package unnamed;

import com.ralverex.popchillapp.ui.entry.account.views.ForgotPasswordFragment;

public final class ForgotPasswordDialogListener implements android.content.DialogInterface.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordDialogListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        ForgotPasswordFragment f = this.fragment;
        ProductStatusViewModel viewModel = f.getForgotViewModel();
        String countryCode = (String) f.getSharedViewModel().countryCode.getValue();
        String phoneNo = f.getSharedViewModel().phoneNumber.getValue();
        
        // The status becomes LOADING before the coroutine starts, and the pressed button index is
        // never checked.
        viewModel.status.setValue(ButtonState.LOADING);
        String phone = phoneNo;
        
        CoroutineBuildersKt.startAsyncWithDefaults(ViewModelScopes.scope(viewModel), null, null, new ForgotPasswordCoroutine2(countryCode, phone, viewModel, null), 3);
        
        dialog.dismiss();
    }
}
