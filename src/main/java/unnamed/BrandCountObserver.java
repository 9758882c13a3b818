package unnamed;

import androidx.lifecycle.Observer;

import com.ralverex.popchillapp.data.models.product.BrandDisplay;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;

import java.util.List;

/**
 * Enables the next button once at least the required number of brands is picked.
 */
public final class BrandCountObserver implements Observer<List<BrandDisplay>> {
    public final SelectBrandsFragment fragment;
    public final ProductBrandViewModel viewModel;

    public BrandCountObserver(ProductBrandViewModel viewModel, SelectBrandsFragment fragment) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(List<BrandDisplay> brands) {
        int picked = 0;
        for (BrandDisplay brand : brands) {
            if (brand.isSelected()) picked++;
        }
        Integer required = this.viewModel.getCurrentPage().getValue();
        // With no required count set yet, a single pick enables the button.
        int minimum = required != null ? required.intValue() : 1;
        // The minimum comes from the captured view model, but the state is written to the view
        // model the fragment returns at call time.
        ProductBrandViewModel fragmentViewModel = this.fragment.getViewModel();
        ButtonState buttonState = picked >= minimum ? ButtonState.DEFAULT : ButtonState.DISABLED;
        fragmentViewModel.getLoadingState().setValue(buttonState);
    }
}
