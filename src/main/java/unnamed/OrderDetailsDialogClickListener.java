/*
 * For any dialog button, ignoring which one, tells the order details view model that the dialog
 * was confirmed and then dismisses the dialog.
 */
package unnamed;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

/**
 * 訂單詳情Dialog點擊監聽器
 */
public final class OrderDetailsDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OrderDetailsDialogClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        fragment.getViewModel().onDialogConfirmed();
        dialog.dismiss();
    }
}
