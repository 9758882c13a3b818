/*
 * Dialog button handler that closes the dialog and reports true under "shipping info response" to
 * the previous screen. It then navigates up and opens the export's formal URL in a browser when
 * one exists.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import android.content.DialogInterface;

import com.ralverex.popchillapp.data.models.order.details.Export;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;

public final class ShippingInfoClickListener implements DialogInterface.OnClickListener {
    public final OrderShippingInfoFragment fragment;

    public ShippingInfoClickListener(OrderShippingInfoFragment orderShippingInfoFragment) {
        this.fragment = orderShippingInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SavedStateHandle savedStateHandle;
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        OrderShippingInfoFragment orderShippingInfoFragment = this.fragment;
        NavController navController = FragmentKt.findNavController(orderShippingInfoFragment);
        NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        // The result is written before navigateUp, onto the entry that becomes current; if there
        // is no previous entry, nothing is written.
        if (previousEntry != null && (savedStateHandle = previousEntry.getSavedStateHandle()) != null) {
            savedStateHandle.set("shipping info response", Boolean.TRUE);
        }
        navController.navigateUp();
        // The nav args are still read from the fragment after navigateUp; if the export or its URL
        // is missing, the browser is not opened.
        Export export = orderShippingInfoFragment.getNavArgs().getExportData();
        if (export != null) {
            String formalUrl = export.getFormalUrl();
            if (formalUrl != null) {
                BrowserLauncher.openUrl(orderShippingInfoFragment, formalUrl);
            }
        }
    }
}
