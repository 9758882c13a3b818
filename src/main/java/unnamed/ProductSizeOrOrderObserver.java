/*
 * Observer that acts for any variant except 0 on the order details view model's dispute event. A
 * non-null Long opens dispute details, and the event is then reset to null. Variant 0 throws
 * IllegalStateException, so callers must pass a non-zero variant. The fragment must be an
 * OrderDetailsFragment and the target an OrderDetailsViewModel, or the casts fail.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Any variant other than 0 treats target as the order details view model and reacts to its
 * dispute event. (Variant 0, the listing step's product size, stands in
 * ProductSizeOrOrderObserver.2.java.)
 */
public final class ProductSizeOrOrderObserver implements Function1 {
    public final int variant;
    public final BaseBindingFragment fragment;
    public final Object target;

    public ProductSizeOrOrderObserver(BaseBindingFragment appFragment, Object target, int variant) {
        this.variant = variant;
        this.fragment = appFragment;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                throw new IllegalStateException("variant 0 stands in ProductSizeOrOrderObserver.2.java");
            default:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) this.target;
                Long event = (Long) obj;
                // A null value is the cleared state written below, so it is ignored. The order
                // number and buyer flag come from the fragment's navigation arguments, not from
                // the event's value.
                if (event != null) {
                    long orderNo = orderDetailsFragment.getNavArgs().getOrderNo();
                    boolean isBuyer = orderDetailsFragment.getNavArgs().isBuyer();
                    NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(orderDetailsFragment), new DisputeDetailsAction(orderNo, isBuyer));
                    // Clearing the event after navigating means a later delivery of the same state
                    // finds null and does not navigate again.
                    orderDetailsViewModel.disputeDetailsEvent.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
