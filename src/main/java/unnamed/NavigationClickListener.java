/*
 * Click listener whose action depends on a kind fixed at construction. Kind 0 requests the order
 * for the fragment's order id. Any other kind finishes the upload video activity. The target must
 * be the type the chosen branch casts to.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;
import com.ralverex.popchillapp.ui.pictureselector.UploadVideoActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object obj, int i11) {
        this.kind = i11;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i11 = this.kind;
        Object obj = this.target;
        switch (i11) {
            case 0:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) obj;
                OrderDetailsViewModel viewModel = orderDetailsFragment.getViewModel();
                long orderId = orderDetailsFragment.getArgs().orderId;
                viewModel.getClass();
                // The request runs in the view-model scope, so it keeps going even if the fragment
                // view is destroyed first.
                CoroutineBuildersKt.launch(FormatUtils.getViewModelScope(viewModel), null, null, new OrderRequestTask(viewModel, orderId, null), 3);
                return;
            default:
                Activity activity = (UploadVideoActivity) obj;
                int tab = UploadVideoActivity.DEFAULT_TAB;
                activity.finish();
                return;
        }
    }
}
