/*
 * Callback for a nullable Long item id from the order details screen. When an id is present it
 * logs a clicked-item analytics event under the order details list context, navigates to the
 * product detail screen for that id, and then clears the view model's pending product navigation.
 * Only variant 0 is handled here.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import directions.ActionToProductDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultCallback implements Function1 {
    public final int variant;
    public final BaseBindingFragment fragment;
    public final ErrorHandlerViewModel viewModel;

    /**
     * variant picks the branch in invoke. With 0, the fragment and view model must be the order
     * details ones. Any other value expects the upload photo fragment and the product photos view
     * model (that case stands in FragmentResultCallback.2.java). A mismatch fails with
     * ClassCastException.
     */
    public FragmentResultCallback(BaseBindingFragment baseBindingFragment, ErrorHandlerViewModel errorHandlerViewModel, int variant) {
        this.variant = variant;
        this.fragment = baseBindingFragment;
        this.viewModel = errorHandlerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ErrorHandlerViewModel errorHandlerViewModel = this.viewModel;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (variant) {
            case 0: {
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) baseBindingFragment;
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) errorHandlerViewModel;
                Number itemId = (Long) obj;
                // A null id does nothing and returns Unit, so nothing is logged and no navigation
                // happens.
                if (itemId != null) {
                    long longValue = itemId.longValue();
                    ItemListContext context = new ItemListContext("order_details_page",
                            "\u8a02\u55ae\u8a73\u60c5\u9801");
                    // The id is logged as its decimal string, so 1234L becomes "1234"; the other
                    // four item fields are passed as null.
                    Analytics.INSTANCE.logClickedItem(context.getId(), context.getName(),
                            String.valueOf(longValue), null, null, null, null);
                    NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(orderDetailsFragment),
                            new ActionToProductDetail(longValue, "", -1L, null, "other", null, null));
                    // The view model is cleared only after the navigate call has used this id.
                    orderDetailsViewModel.clearProductNavigation();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any variant other than 0 throws IllegalStateException, with the variant in the
                // message.
                throw new IllegalStateException("variant " + variant + " stands in FragmentResultCallback.2.java");
        }
    }
}
