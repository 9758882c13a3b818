package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagSelectHandler implements Function1 {
    public final NavController viewModel;

    public TagSelectHandler(NavController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        String tag = (String)value;
        // The label gets a leading "#" while the raw tag is passed separately, so "sale" shows as
        // "#sale".
        ActionGlobalToProductList action = ProductModelFactory.createProductListAction("tags", "#".concat(tag), 0, null, null, 0, 0L, null, tag, 4194300);
        NavigationHelper.INSTANCE.navigate(viewModel, action);
        return Unit.INSTANCE;
    }
}
