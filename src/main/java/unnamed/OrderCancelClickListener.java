/*
 * Dialog button handler that navigates from the order details fragment to the order-cancel
 * destination for orderId, then resets the view model's cancelOrderEvent to null.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class OrderCancelClickListener implements DialogInterface.OnClickListener {
   public final OrderDetailsFragment fragment;
   public final long orderId;
   public final OrderDetailsViewModel viewModel;

   public OrderCancelClickListener(OrderDetailsFragment fragment, long orderId, OrderDetailsViewModel viewModel) {
      this.fragment = fragment;
      this.orderId = orderId;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Runs for any button because which is not checked; navigation happens before the event is
      // cleared.
      CoroutineLauncher.navigate(FragmentNavigationLookup.getNavController(this.fragment), new OrderCancelAction(this.orderId));
      this.viewModel.cancelOrderEvent.set(null);
   }
}
