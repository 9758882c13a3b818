/*
 * Handles the back key for a bottom sheet dialog: on release it clears the "checkout payment
 * layer" entry in the previous back-stack destination's saved state, dismisses the dialog and
 * consumes the event.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentDetailFragment;

public final class PaymentDetailKeyListener implements DialogInterface.OnKeyListener {
    public final SelectPaymentDetailFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public PaymentDetailKeyListener(SelectPaymentDetailFragment selectPaymentDetailFragment,
            com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = selectPaymentDetailFragment;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back key released
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
            // With no previous back-stack entry nothing is cleared, but the dialog is still
            // dismissed.
            if (entry != null) {
                entry.getSavedStateHandle().set("checkout payment layer", null);
            }
            this.dialog.dismiss();
            return true;
        }
        // Other keys, and the back key's down action, return false so the dialog's default
        // handling still applies.
        return false;
    }
}
