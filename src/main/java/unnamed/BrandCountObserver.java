package unnamed;

import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandCountObserver implements Function1 {
    public final SelectBrandsFragment fragment;
    public final ProductBrandViewModel viewModel;

    public BrandCountObserver(ProductBrandViewModel viewModel, SelectBrandsFragment fragment) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Enables the next button once the list size reaches the required count. A size equal to
        // the minimum is enough.
        int nextPageButtonVisibility = ((List) obj).size();
        Integer required = this.viewModel.requiredCount.getValue();
        // With no required count set yet, a single entry enables the button.
        int minimum = required != null ? required.intValue() : 1;
        // The minimum comes from the captured view model, but the state is written to the view
        // model the fragment returns at call time.
        ProductBrandViewModel fragmentViewModel = this.fragment.getViewModel();
        ButtonState buttonState = nextPageButtonVisibility >= minimum ? ButtonState.DEFAULT : ButtonState.DISABLED;
        fragmentViewModel.nextButtonState.setValue(buttonState);

        return Unit.a;
    }
}
