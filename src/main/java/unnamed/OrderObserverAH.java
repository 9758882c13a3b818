/*
 * Kotlin callback that reacts to a Boolean: on true it sends the user from the order details
 * fragment to the entry screen with the HOME entry type and finishes the host activity; null or
 * false does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.data.models.entry.LoginEntryType;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderObserverAH implements Function1 {
	public final OrderDetailsFragment fragment;

	public OrderObserverAH(OrderDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object obj) {
		Boolean value = (Boolean) obj;
		if (value != null && value) {
			OrderDetailsFragment fragment = this.fragment;
			fragment.navigateToEntry(true, LoginEntryType.HOME);
			FragmentActivity activity = fragment.getActivity();
			// The cast assumes the host is MainActivity; a null activity makes finish throw
			// NullPointerException.
			MainActivity mainActivity = (MainActivity) activity;
			mainActivity.finish();
		}
		return Unit.INSTANCE;
	}
}
