/*
 * Handles the order-details result in branch 0: given a (ButtonAction, Boolean) pair with a true
 * Boolean, it shows a status message, starts a review-timestamp coroutine for a completed order
 * and reloads the order. Any non-null pair then resets the view model's buttonAction to null. Any
 * other branch throws IllegalStateException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.ralverex.popchillapp.data.models.order.details.ButtonAction;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles two fragment results. Branch 0 handles an order-details button action. (The other
 * branch, a picked video on the upload screen, stands in FragmentResultHandler4.2.java.)
 */
public final class FragmentResultHandler4 implements Function1 {
    /**
     * owner and payload are cast per branch; in branch 0 they are the OrderDetailsFragment and its
     * OrderDetailsViewModel.
     */
    public final Object payload;
    public final int branch;
    public final BaseBindingFragment owner;

    public FragmentResultHandler4(BaseBindingFragment owner, Object payload, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int branch = this.branch;
        Object capturedPayload = this.payload;
        BaseBindingFragment capturedFragment = this.owner;

        switch (branch) {
            case 0: {
                OrderDetailsFragment fragment = (OrderDetailsFragment) capturedFragment;
                OrderDetailsViewModel vm = (OrderDetailsViewModel) capturedPayload;
                Pair action = (Pair) value;

                // A null pair does nothing, and buttonAction is left as it is.
                if (action != null) {
                    Object buttonAction = action.getFirst();

                    if ((Boolean) action.getSecond()) {
                        // Only the two button actions exist, each with its own status.
                        OrderStatus status = buttonAction == ButtonAction.COMPLETE_ORDER ? OrderStatus.BUYER_COMPLETED : OrderStatus.SELLER_RESUMED_SELLING;
                        fragment.showOrderStatusMessage(status);
                        // Only COMPLETE_ORDER starts the coroutine, on the IO dispatcher in the
                        // scope of the fragment's view model.
                        if (buttonAction == ButtonAction.COMPLETE_ORDER) {
                            OrderDetailsViewModel viewModel = fragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReviewTimestampCoroutine(viewModel));
                        }
                        // Reloads through the captured view model, using the order number and the
                        // buyer flag from the navigation arguments.
                        vm.getOrderDetails(fragment.getNavArgs().getOrderNo(), fragment.getNavArgs().isBuyer());
                    }
                    // Reset whether the Boolean was true or false.
                    vm.buttonAction.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("branch " + branch + " stands in FragmentResultHandler4.2.java");
        }
    }
}
