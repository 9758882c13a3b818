/*
 * One-argument callback serving four fragments, chosen by kind. Kind 0 returns a chosen coupon to
 * the screen before CheckoutCouponFragment, 1 switches the label of an order-details button, 2 may
 * open a delete confirmation for a product comment, and any other kind passes a search query to
 * SearchProductsResultsFragment's view model. The stored fragment is cast to the type its kind
 * expects, so a mismatch throws ClassCastException. Kind 2 returns Boolean.TRUE and the others
 * return Unit.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.UserData;
import com.ralverex.popchillapp.data.models.coupon.CouponTicket;
import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutCouponFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionFunction2 implements Function1 {
    public final int kind;
    public final Fragment fragment;

    /**
     * Parameters come fragment first, then kind.
     */
    public FragmentActionFunction2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Fragment target = this.fragment;
        switch (i) {
            case 0:
                CouponTicket couponTicket = (CouponTicket) obj;
                CheckoutCouponFragment checkoutCouponFragment = (CheckoutCouponFragment) target;
                // Both values are written into the previous back-stack entry's SavedStateHandle
                // before popBackStack, so they land in the entry that the pop returns to. With no
                // previous entry nothing is stored, but the pop still runs.
                NavBackStackEntry previousEntry = FragmentKt.findNavController(checkoutCouponFragment).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        // The remove flag is set to false before the coupon itself is stored under
                        // KEY_CHECKOUT_COUPON.
                        savedStateHandle.set("KEY_CHECKOUT_COUPON_REMOVE", Boolean.FALSE);
                    }
                }
                NavBackStackEntry previousEntry2 = FragmentKt.findNavController(checkoutCouponFragment).getPreviousBackStackEntry();
                if (previousEntry2 != null) {
                    SavedStateHandle savedStateHandle2 = previousEntry2.getSavedStateHandle();
                    if (savedStateHandle2 != null) {
                        savedStateHandle2.set("KEY_CHECKOUT_COUPON", couponTicket);
                    }
                }
                FragmentKt.findNavController(checkoutCouponFragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) target;
                ((FragmentOrderDetailsBinding) orderDetailsFragment.binding).section5.primaryButton.setText(booleanValue ? "" : orderDetailsFragment.getString(R.string.order_customer_service));
                return Unit.INSTANCE;
            case 2:
                ProductCommentDisplay productCommentDisplay = (ProductCommentDisplay) obj;
                L.INSTANCE.d("test comment id: " + productCommentDisplay.getId());
                ProductCommentFragment productCommentFragment = (ProductCommentFragment) target;
                // currentUser may hold null, and then only the isSeller navigation argument can
                // allow deletion.
                UserData value = productCommentFragment.getViewModel().currentUser.getValue();
                // Only the comment's author or the seller may delete it.
                if ((value == null || value.getUserId() != productCommentDisplay.getUserId()) && !((ProductCommentFragmentArgs) productCommentFragment.navArgs$delegate.getValue()).isSeller) {
                    // Both outcomes of this branch return Boolean.TRUE, whether or not a dialog is
                    // shown.
                    return Boolean.TRUE;
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(productCommentFragment.requireContext(), 0);
                String string = productCommentFragment.getString(R.string.delete_comment);
                AlertController.b alertParams = alertDialogBuilder.params;
                alertParams.f = string;
                // OK gets a DeleteCommentClickListener bound to this fragment and comment; Cancel
                // gets a new CancelClickListener.
                alertDialogBuilder.setPositiveButton(productCommentFragment.getString(R.string.ok), new DeleteCommentClickListener(productCommentFragment, productCommentDisplay));
                alertDialogBuilder.setNegativeButton(productCommentFragment.getString(R.string.cancel), new CancelClickListener());
                alertParams.k = false;
                alertDialogBuilder.show();
                return Boolean.TRUE;
            default:
                String str = (String) obj;
                SearchProductsResultsFragment searchProductsResultsFragment = (SearchProductsResultsFragment) target;
                // The string goes to the view model unchanged.
                searchProductsResultsFragment.getViewModel().setQuery(str);
                return Unit.INSTANCE;
        }
    }
}
