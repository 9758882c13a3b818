/*
 * One Function1 class serves two fragments, chosen by the type tag given at construction. Tag 0
 * reacts to an order status on OrderDetailsFragment. It shows a message, launches a
 * review-timestamp coroutine on the IO dispatcher for seller-confirmed or buyer-completed orders,
 * and reloads the order details when the order is canceled. Any other tag sends a product comment
 * count back through a fragment result.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelKt;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentResultHandler6 implements Function1 {
    /**
     * Selects the branch in invoke. The fragment must be of the matching class, or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentResultHandler6(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
                OrderStatus orderStatus = (OrderStatus) obj;
                // Fails fast with NullPointerException when the status is null.
                orderStatus.getClass();
                orderDetailsFragment.showOrderStatusMessage(orderStatus);
                if (orderStatus == OrderStatus.SELLER_CONFIRMED || orderStatus == OrderStatus.BUYER_COMPLETED) {
                    OrderDetailsViewModel viewModel = orderDetailsFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReviewTimestampCoroutine(viewModel));
                }
                // Only CANCELED falls through to the reload below. Every other status returns
                // here.
                if (orderStatus != OrderStatus.CANCELED) {
                    return Unit.INSTANCE;
                }
                orderDetailsFragment.getViewModel().getOrderDetails(orderDetailsFragment.getNavArgs().getOrderNo(), orderDetailsFragment.getNavArgs().isBuyer());
                return Unit.INSTANCE;
            default:
                ProductCommentFragment productCommentFragment = (ProductCommentFragment) this.fragment;
                Integer commentCount = (Integer) obj;
                // A null count sends no fragment result at all.
                if (commentCount != null) {
                    FragmentKt.setFragmentResult(productCommentFragment, "REQUEST_KEY_PRODUCT", BundleKt.bundleOf(TuplesKt.to("BUNDLE_KEY_COMMENT_COUNT", Integer.valueOf(commentCount.intValue()))));
                }
                return Unit.INSTANCE;
        }
    }
}
