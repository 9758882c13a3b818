/*
 * Resets the search screen's state in the view model: the query becomes empty, results become the
 * empty item list and searchActive becomes false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final SearchMainComposeViewModel viewModel;

    public ResetStateAction(SearchMainComposeViewModel searchMainComposeViewModel) {
        this.viewModel = searchMainComposeViewModel;
    }

    @Override
    public final Object invoke() {
        SearchMainComposeViewModel searchMainComposeViewModel = this.viewModel;
        MutableStateHolder mutableStateFlow = searchMainComposeViewModel.query;
        mutableStateFlow.getClass();
        // The getClass calls only fail fast on a null holder; the values themselves are written
        // through update.
        mutableStateFlow.update(null, "");
        searchMainComposeViewModel.results.setValue(EmptyItems.INSTANCE);
        MutableStateHolder mutableStateFlow2 = searchMainComposeViewModel.searchActive;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow2.getClass();
        mutableStateFlow2.update(null, bool);
        return Unit.INSTANCE;
    }
}
