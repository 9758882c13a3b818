package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Pair;

public final class OrderCancelConfirmListener implements DialogInterface.OnClickListener {
	public final OrderDetailsFragment fragment;
	public final Pair cancelPair;
	public final boolean isBuyer;

	/**
	 * bl is stored as isBuyer and passed on to the cancel order arguments.
	 */
	public OrderCancelConfirmListener(OrderDetailsFragment fragment, Pair pair, boolean bl) {
		this.fragment = fragment;
		this.cancelPair = pair;
		this.isBuyer = bl;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int n) {
		FilterState2 filterState2 = NavigationLookupKt.findNavController(this.fragment);
		// The pair's first element must be a Number; it is read as a long.
		long l = ((Number)this.cancelPair.getFirst()).longValue();
		boolean bl = this.isBuyer;
		ActionToCancelOrderArgs actionToCancelOrderArgs = new ActionToCancelOrderArgs(l, bl);
		CoroutineLauncher.launch(filterState2, actionToCancelOrderArgs);
		// The dialog is dismissed only after the navigation has been launched.
		dialogInterface.dismiss();
	}
}
