/*
 * Turns a fragment and a kind code into a Kotlin one-argument callback that returns Unit. Kind 0
 * stores an invoice selection in the shipping fragment's view model and marks it selected. Kind 1
 * passes text from a profile fragment to a helper. Any other kind logs a closet-page item
 * impression at most once per position, using a position list kept on the fragment so repeats are
 * remembered across calls.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentFunction1 implements Function1 {
    /**
     * Fixes both the branch and the types: fragment and the argument of invoke must match it, or
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentFunction1(Fragment item, int kind) {
        this.kind = kind;
        this.fragment = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                OrderShippingInfoFragment shippingFragment = (OrderShippingInfoFragment) fragment;
                InvoiceSelection selection = (InvoiceSelection) obj;
                OrderShippingInfoViewModel viewModel = shippingFragment.getViewModel();
                // These getClass calls throw NullPointerException for a null selection or view
                // model before any state changes.
                selection.getClass();
                viewModel.getClass();
                viewModel.invoiceSelection.setValue(selection);
                viewModel.invoiceSelected = true;
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                String text = (String) obj;
                text.getClass();
                FragmentHelper.handleText(profileFragment, text);
                return Unit.INSTANCE;
            }
            default: {
                UserProfileFragment profileFragment = (UserProfileFragment) fragment;
                Integer position = (Integer) obj;
                // Unboxing a null position throws NullPointerException.
                int index = position;
                UserProfileViewModel viewModel = profileFragment.getViewModel();
                ArrayList loggedPositions = profileFragment.loggedPositions;
                List products = viewModel.getProductResult().products;
                NullChecks.checkNotNull(products);
                Unit result;
                // each closet position is reported only once
                if (index < products.size() && loggedPositions.indexOf(position) == -1) {
                    DebugLog.tree.debug("ItemDetector closet_page index: " + index);
                    // Example: with five products, position 3 is logged on its first call and
                    // skipped on later calls because it is now in the list; position 7 is never
                    // logged since it is not below five.
                    loggedPositions.add(position);
                    EventTracker.logItemImpression(EventTracker.INSTANCE, "closet_page",
                            String.valueOf(((SearchResultProduct) products.get(index)).getProductNo()),
                            String.valueOf(index));
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
