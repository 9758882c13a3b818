/*
 * One-argument callback for three fragments, chosen by classId. With 0 it reacts to a chosen
 * PaymentMethod on the checkout screen. With 1 it sends a style list to the explore adapter. With
 * any other id it stores a card issue date string in the KYC form's view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.checkout.PaymentData;
import com.ralverex.popchillapp.data.models.checkout.PaymentMethod;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;
import com.ralverex.popchillapp.ui.explore.views.ExploreStyleListFragment;
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentFragmentCallbacks implements Function1 {
    public final int $r8$classId;
    public final Fragment f$0;

    public PaymentFragmentCallbacks(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.f$0;
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // A non-null method starts PaymentMethodCoroutine with the method and its children
                // converted to an array. A null method starts PaymentMethodsLoadingCoroutine
                // instead.
                if (paymentMethod != null) {
                    PaymentData[] childrenData = (PaymentData[]) paymentMethod.getChildrenData().toArray(new PaymentData[0]);
                    LifecycleOwner viewLifecycleOwner = checkoutFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // Both coroutines run in the view lifecycle scope, so they are tied to the
                    // fragment's view rather than to the fragment itself.
                    AsyncStarter.startAsyncWithDefaults$default(LifecycleScopeProvider.getLifecycleScope(viewLifecycleOwner), null, null, new PaymentMethodCoroutine(checkoutFragment, paymentMethod, childrenData, null), 3);
                } else {
                    LifecycleOwner viewLifecycleOwner = checkoutFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    AsyncStarter.startAsyncWithDefaults$default(LifecycleScopeProvider.getLifecycleScope(viewLifecycleOwner), null, null, new PaymentMethodsLoadingCoroutine(checkoutFragment, null), 3);
                }
                return unit;
            case 1:
                ExploreStyleListFragment exploreStyleListFragment = (ExploreStyleListFragment) this.f$0;
                List list = (List) obj;
                // A null list leaves the adapter's current contents unchanged.
                if (list != null) {
                    ((ExploreStyleAdapter) exploreStyleListFragment.adapter.getValue()).submitList(list);
                }
                return unit;
            default:
                KycDocumentFormFragment kycDocumentFormFragment = (KycDocumentFormFragment) this.f$0;
                String str = (String) obj;
                // A null date throws NullPointerException at getClass. Otherwise the view model's
                // cardIssueDate is overwritten with the string.
                str.getClass();
                BankAccountViewModel viewModel = kycDocumentFormFragment.getViewModel();
                viewModel.getClass();
                viewModel.cardIssueDate.setValue(str);
                return unit;
        }
    }
}
