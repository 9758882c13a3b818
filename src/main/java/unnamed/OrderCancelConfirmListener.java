/*
 * Confirm-button handler for cancelling an order: it navigates from the order details fragment to
 * the cancel-order action, passing the long from the pair's first element and the buyer flag, then
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Pair;

public final class OrderCancelConfirmListener implements DialogInterface.OnClickListener {
	public final OrderDetailsFragment fragment;
	public final Pair cancelPair;
	public final boolean isBuyer;

	public OrderCancelConfirmListener(OrderDetailsFragment fragment, Pair cancelPair, boolean isBuyer) {
		this.fragment = fragment;
		this.cancelPair = cancelPair;
		this.isBuyer = isBuyer;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int n) {
		NavController navController = FragmentKt.findNavController(this.fragment);
		// The first element must be a Number and is narrowed to long; the pair's second element is
		// not read here.
		long l = ((Number)this.cancelPair.getFirst()).longValue();
		boolean bl = this.isBuyer;
		NavigationHelper.INSTANCE.navigate(navController, new ActionToCancelOrder(l, bl));
		// The dialog is dismissed only after the navigation call returns.
		dialogInterface.dismiss();
	}
}
