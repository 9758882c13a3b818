/*
 * Click listener on the order details screen that copies the payment's ATM value to the clipboard
 * and then shows a snackbar confirmation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.order.details.Payment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class PaymentAtmCopyListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public PaymentAtmCopyListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        CoordinatorLayout rootLayout;
        Payment value = this.fragment.getViewModel().payment.getValue();
        // Nothing happens when there is no payment or it has no ATM value.
        if (value != null) {
            String atm = value.getAtm();
            if (atm != null) {
                Context context = this.fragment.getContext();
                Context applicationContext = context != null ? context.getApplicationContext() : null;
                // The copy needs an application context; when the fragment has no context the copy
                // is skipped, but the snackbar below is still shown.
                if (applicationContext != null) {
                    UiHelper.copyToClipboard(applicationContext, atm, "");
                }
                // The snackbar is anchored to the binding's root layout, so the binding must exist
                // when the click arrives.
                rootLayout = ((ActionScreenBase) this.fragment.getBinding()).rootLayout;
                String string = this.fragment.getString(R.string.order_no_copied);
                SnackbarHelper.show(rootLayout, string, 12);
            }
        }
    }
}
