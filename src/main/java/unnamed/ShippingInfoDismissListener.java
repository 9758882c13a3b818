/*
 * Dialog button handler for the shipping info screen. It dismisses the dialog if there is one,
 * writes true under "shipping info response" into the previous back stack entry's saved state so
 * that the earlier screen can read it, then pops the back stack.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;

public final class ShippingInfoDismissListener implements DialogInterface.OnClickListener {
    
    public final OrderShippingInfoFragment fragment;

    
    public ShippingInfoDismissListener(OrderShippingInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is tolerated; navigation still goes ahead.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        NavController navController = FragmentKt.findNavController(fragment);
        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        // With no previous entry nothing is written, but the back stack is still popped.
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("shipping info response", Boolean.TRUE);
            }
        }
        // Called after the flag is written, so the value is already set when popBackStack() runs.
        navController.popBackStack();
    }
}
