/*
 * Dialog button listener that closes the dialog and navigates up from the address fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.checkout.views.MyAddressFragment;

public final class MyAddressDialogClickListener implements DialogInterface.OnClickListener {

    public final MyAddressFragment fragment;

    public MyAddressDialogClickListener(MyAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before navigation, and findNavController needs the fragment to
        // be attached to a navigation host.
        dialog.dismiss();
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
