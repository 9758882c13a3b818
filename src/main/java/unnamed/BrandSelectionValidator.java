package unnamed;

import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Enables the button once enough brands are selected. For example, 3 selected with 2 required
 * gives DEFAULT, and 1 with 2 gives DISABLED.
 */
public final class BrandSelectionValidator implements Function1 {
    public final ProductBrandViewModel viewModel;
    public final SelectBrandsFragment fragment;

    public BrandSelectionValidator(ProductBrandViewModel viewModel, SelectBrandsFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Integer required = (Integer) arg;
        List list = (List) viewModel.brandLiveData.getValue();
        // Nothing changes while the brand list is null.
        if (list != null) {
            int size = list.size();
            // A null required count throws NullPointerException here.
            required.getClass();
            int requiredCount = required;
            ProductBrandViewModel viewModel1 = fragment.getViewModel();
            ButtonState state = size >= requiredCount ? ButtonState.DEFAULT : ButtonState.DISABLED;
            viewModel1.getClass();
            viewModel1.loadState.setValue(state);
        }
        return Unit.INSTANCE;
    }
}
