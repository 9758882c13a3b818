/*
 * Click handler on the order details screen that copies the order number to the clipboard and then
 * shows a confirmation snackbar on the screen's root layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class OrderDetailsCopyClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OrderDetailsCopyClickListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        Context context = orderDetailsFragment.getContext();
        // When the fragment has no context, the copy is skipped but the snackbar below is still
        // shown.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                // The order number from the navigation arguments is turned into text with
                // String.valueOf, and the clip label comes from a string resource.
                UiHelper.copyToClipboard(applicationContext, String.valueOf(orderDetailsFragment.getNavArgs().getOrderNo()), orderDetailsFragment.getString(R.string.order_no_copy_label));
            }
        }
        // Assumes the fragment's binding is an ActionScreenBase, whose rootLayout hosts the
        // snackbar.
        ActionScreenBase binding = (ActionScreenBase) orderDetailsFragment.getBinding();
        CoordinatorLayout layout = binding.rootLayout;
        layout.getClass();
        String string = orderDetailsFragment.getString(R.string.order_no_copied);
        string.getClass();
        SnackbarHelper.show(layout, string, 12);
    }
}
