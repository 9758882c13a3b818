/*
 * Navigates from order details to the seller order confirmation for the order id it receives. It
 * then clears the view model's selected id.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDetailsNavigator implements Function1 {
    public final OrderDetailsFragment fragment;
    public final OrderDetailsViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        Number number = (Long) value;
        // A null id does nothing, so the null written back below cannot cause a second navigation
        // through this function.
        if (number != null) {
            long ordinal = number.longValue();
            NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(this.fragment), new ActionToSellerConfirmOrder(ordinal));
            this.viewModel.selectedOrderId.setValue(null);
        }
        return Unit.INSTANCE;
    }

    public OrderDetailsNavigator(OrderDetailsViewModel viewModel, OrderDetailsFragment fragment) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
