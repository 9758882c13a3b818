/*
 * A dialog click handler that saves receiver info through the fragment's view model and then
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;

public final class ReceiverInfoClickListener implements DialogInterface.OnClickListener {
    public final OrderShippingInfoFragment fragment;
    public final ReceiverInfo shopAddress;

    public ReceiverInfoClickListener(OrderShippingInfoFragment orderShippingInfoFragment, ReceiverInfo receiverInfo) {
        this.fragment = orderShippingInfoFragment;
        this.shopAddress = receiverInfo;
    }

    /**
     * The button index is ignored, so any button wired to this listener starts the update. The
     * update runs as a coroutine in the view model scope, and the dialog is dismissed right after
     * the launch without waiting for it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ShippingInfoViewModel viewModel = this.fragment.getViewModel();
        ReceiverInfo shopAddress = this.shopAddress;
        CoroutineLauncher.launch(
                ViewModelScopeKt.getViewModelScope(viewModel), null, null,
                new UpdateReceiverInfoAction(viewModel, shopAddress, null), 3);
        // A null dialog skips dismissal.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
