/*
 * A two-argument callback whose work is chosen by classId. With 0 it copies a picked PriceOption
 * into a price-filter fragment, and with any other value it draws the content of a search-products
 * Compose fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.search.product.PriceOption;
import com.ralverex.popchillapp.ui.search.products.filter.FilterPriceFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentLambdaAction implements Function2 {
    /**
     * 0 selects the price branch and every other value the Compose branch; fragment must be of the
     * class that branch casts to, or a ClassCastException follows.
     */
    public final int classId;
    public final Fragment fragment;

    public FragmentLambdaAction(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Fragment fragment = this.fragment;
        switch (classId) {
            case 0: {
                FilterPriceFragment filterPriceFragment = (FilterPriceFragment) fragment;
                PriceOption priceOption = (PriceOption) obj;
                // The subtitle shows the minimum price and the title the maximum, each formatted
                // with the currency, while the view model inputs receive the raw numbers as
                // strings; confirm is then enabled.
                OrderSummaryViewHolder orderSummaryViewHolder = (OrderSummaryViewHolder) filterPriceFragment.binding;
                orderSummaryViewHolder.subtitleText.setText(FormatUtils.formatWholeWithLabel(priceOption.getMinPrice(), priceOption.getCurrency()));
                filterPriceFragment.getViewModel().minPriceInput.setValue(String.valueOf(priceOption.getMinPrice()));
                orderSummaryViewHolder.titleText.setText(FormatUtils.formatWholeWithLabel(priceOption.getMaxPrice(), priceOption.getCurrency()));
                filterPriceFragment.getViewModel().maxPriceInput.setValue(String.valueOf(priceOption.getMaxPrice()));
                filterPriceFragment.setConfirmEnabled(true);
                return Unit.INSTANCE;
            }
            default: {
                SearchProductsComposeFragment searchProductsComposeFragment = (SearchProductsComposeFragment) fragment;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The composer gets bit 0 of the int argument and whether its low two bits differ
                // from 2. For example, 3 passes (1, true) and 2 passes (0, false); when
                // shouldExecute says no, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeScaffold.show(false, ComposableLambdas.create(-194385226, new FragmentContent2(searchProductsComposeFragment), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
