/*
 * One-argument callback bound to a fragment, whose behaviour is picked by $r8$classId. Value 0
 * shows a String as a snackbar on a CheckoutCouponFragment's view. Any other value sets the start
 * icon of a SearchProductsResultsFragment's toolbar title from a Boolean.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutCouponFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback6 implements Function1 {
    public final int $r8$classId;
    public final Fragment f$0;

    public FragmentCallback6(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($r8$classId) {
            case 0:
                Fragment fragment = this.f$0;
                String string = (String) obj;
                string.getClass();
                View view = ((CheckoutCouponFragment) fragment).getView();
                // When the fragment currently has no view, the message is dropped and nothing is
                // shown.
                if (view != null) {
                    SnackbarHelper.show(view, string, 12);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                BaseBindingFragment baseBindingFragment = (SearchProductsResultsFragment) this.f$0;
                // True and false select two different drawable resources for the title's start
                // slot; the top, end and bottom slots get 0, which means no drawable.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ViewDataBinding binding = baseBindingFragment.binding;
                // getClass throws if the binding is null, so the icon is never set on a fragment
                // without a binding.
                binding.getClass();
                ((SearchProductsResultsBinding) binding).toolbarBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(booleanValue ? 2131231142 : 2131231139, 0, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
