/*
 * Dialog button handler that tells the profile-creation fragment's view model the dialog was
 * confirmed and then dismisses the dialog; the button index is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;

public final class ProfileDialogConfirmListener implements DialogInterface.OnClickListener {
    public final CreateProfileFragment fragment;

    public ProfileDialogConfirmListener(CreateProfileFragment createProfileFragment) {
        this.fragment = createProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        this.fragment.getViewModel().onDialogConfirmed();
        dialog.dismiss();
    }
}
