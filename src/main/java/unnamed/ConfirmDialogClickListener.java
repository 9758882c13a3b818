/*
 * Dialog click listener that asks the fragment's view model to handle the click and then dismisses
 * the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final ListProductStep1Fragment fragment;

    public ConfirmDialogClickListener(ListProductStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getViewModel().handleDialogClick();
        dialog.dismiss();
    }
}
