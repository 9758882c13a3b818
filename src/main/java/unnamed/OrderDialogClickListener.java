/*
 * Dialog button handler that marks the order view model's button state LOADING and launches
 * OrderCancelCoroutine for orderId in the view model scope. It then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailsFragment fragment;
    public final long orderId;

    public OrderDialogClickListener(OrderDetailsFragment fragment, long orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        OrderDetailsViewModel viewModel = fragment.getViewModel();
        // LOADING is set before the coroutine starts, so the button shows it before any result can
        // arrive.
        viewModel.buttonState.setValue(ButtonState.LOADING);
        CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new OrderCancelCoroutine(viewModel, orderId, null), 3);
        // A null dialog interface skips the dismissal, and the coroutine still runs.
        if (di != null) {
            di.dismiss();
        }
    }
}
