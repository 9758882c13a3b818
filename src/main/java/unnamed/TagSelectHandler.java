package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagSelectHandler implements Function1 {
    public final FilterState2 viewModel;

    public TagSelectHandler(FilterState2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        String tag = (String)value;
        // The label gets a leading "#" while the raw tag is passed separately, so "sale" shows as
        // "#sale".
        ActionGlobalToProductList action = ProductModelFactory.createProductListAction("tags", "#".concat(tag), 0, null, null, 0, 0L, null, tag, 4194300);
        CoroutineLauncher.dispatch(viewModel, action);
        return Unit.INSTANCE;
    }
}
