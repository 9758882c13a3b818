/*
 * Dialog button handler that closes the dialog and then finishes the activity hosting the stored
 * fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;

public final /* synthetic */ class ExitDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ MyProfileEntryFragment fragment;

    public /* synthetic */ ExitDialogListener(MyProfileEntryFragment myProfileEntryFragment) {
        this.fragment = myProfileEntryFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Activity activity = this.fragment.getActivity();
        // The activity is null when the fragment is not attached to one; in that case only the
        // dialog is dismissed.
        if (activity != null) {
            activity.finish();
        }
    }
}
