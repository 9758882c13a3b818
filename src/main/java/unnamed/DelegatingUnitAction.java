package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that asks the product list view model to reload and returns {@code Unit.INSTANCE}.
 */
public final class DelegatingUnitAction implements Function0 {

    public final ProductListViewModel viewModel;

    public DelegatingUnitAction(ProductListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.reload();
        return Unit.INSTANCE;
    }
}
