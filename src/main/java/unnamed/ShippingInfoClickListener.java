package unnamed;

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
        twh savedStateHandle;
        // A null dialog is not dismissed, but the rest still runs.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        OrderShippingInfoFragment orderShippingInfoFragment = this.fragment;
        FilterState2 navController = FragmentKt.findNavController(orderShippingInfoFragment);
        nmd previousEntry = navController.previousEntry();
        // Sets TRUE under "shipping info response" on the previous entry before navigating up.
        // This is skipped when there is no previous entry or state handle.
        if (previousEntry != null && (savedStateHandle = previousEntry.a()) != null) {
            savedStateHandle.e(Boolean.TRUE, "shipping info response");
        }
        navController.navigateUp();
        // The formal URL opens after navigating up, and only when both export and formalUrl are
        // non-null.
        Export export = orderShippingInfoFragment.getArgs().export;
        if (export != null) {
            String formalUrl = export.getFormalUrl();
            if (formalUrl != null) {
                BrowserLauncher.open(orderShippingInfoFragment, formalUrl);
            }
        }
    }
}
