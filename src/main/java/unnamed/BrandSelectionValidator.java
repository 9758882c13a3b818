/*
 * Enables or disables a button from a required selection count. On each new count it tallies the
 * selected brands in the view model's brand list. It then writes DEFAULT or DISABLED to the
 * loading state of the fragment's view model.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.ralverex.popchillapp.data.models.product.BrandDisplay;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;

import java.util.List;

public final class BrandSelectionValidator implements Observer<Integer> {
    public final ProductBrandViewModel viewModel;
    public final SelectBrandsFragment fragment;

    public BrandSelectionValidator(ProductBrandViewModel viewModel, SelectBrandsFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer required) {
        // Nothing is decided before the brands have loaded.
        List<BrandDisplay> list = viewModel.getBrandLiveData().getValue();
        if (list != null) {
            int size = 0;
            for (BrandDisplay brand : list) {
                if (brand.isSelected()) size++;
            }
            // Unboxing throws NullPointerException if a null count is emitted. For example, 3
            // selected brands with 2 required gives DEFAULT, while 1 selected gives DISABLED.
            int requiredCount = required;
            // The state goes to the fragment's view model, which is looked up here rather than
            // taken from the viewModel field that supplied the list.
            ProductBrandViewModel viewModel1 = fragment.getViewModel();
            ButtonState state = size >= requiredCount ? ButtonState.DEFAULT : ButtonState.DISABLED;
            viewModel1.getLoadingState().setValue(state);
        }
    }
}
