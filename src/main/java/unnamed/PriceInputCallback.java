/*
 * Callback for a price value. When the value is non-null, it switches the price fragment's binding
 * to show its error text and clears the view model's seller id.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.databinding.FragmentPriceRecommendBinding;
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceInputCallback implements Function1 {
    public final InputPriceFragment fragment;
    /**
     * View model whose seller id is cleared on each non-null price.
     */
    public final ListProductViewModel viewModel;

    public PriceInputCallback(InputPriceFragment inputPriceFragment, ListProductViewModel listProductViewModel) {
        this.fragment = inputPriceFragment;
        this.viewModel = listProductViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String price = (String) obj;
        InputPriceFragment fragment = this.fragment;
        // Null input changes nothing. A non-null value shows the error text and removes the
        // helper text.
        if (price != null) {
            ((FragmentPriceRecommendBinding) fragment.getBinding()).getErrorText().setVisibility(View.VISIBLE);
            ((FragmentPriceRecommendBinding) fragment.getBinding()).getHelperText().setVisibility(View.GONE);
            // The seller id is cleared in the same call as the visibility change, so the view
            // model holds no seller id after a non-null price arrives.
            viewModel.getSellerId().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
