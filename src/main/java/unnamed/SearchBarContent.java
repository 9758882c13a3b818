/*
 * Composable lambda for a products search bar that picks one of two bars from the view model's
 * search state. A non-empty submitted query renders SearchResultsBar, anything else SearchField;
 * both get the current input text, a string resource and callbacks bound to the view model. Each
 * callback is cached in the composer's remembered slots and rebuilt only when what it captures
 * changes, so recompositions reuse the same function instances.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final MyProductsViewModel viewModel;
    public final ScreenNavigator state;
    public final MainActivityState navigation;
    public final Dismissible2 callbacks;
    public final ValueHolder6 queryState;

    public SearchBarContent(MyProductsViewModel myProductsViewModel, ScreenNavigator screenNavigator, MainActivityState mainActivityState, Dismissible2 myProfileNavigationCallbacks, MutableState state) {
        this.viewModel = myProductsViewModel;
        this.state = screenNavigator;
        this.navigation = mainActivityState;
        this.callbacks = myProfileNavigationCallbacks;
        this.queryState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenNavigator navigator = this.state;
        SwitchFunction0 switchFunction0 = navigator.controller;
        UiComposer c = (UiComposer) obj;
        int i = (Integer) obj2;
        // (i & 0x3) != 2 is false only when the low flag bits are exactly 2; passing false lets
        // the composer skip this call when it need not recompose, and skipToGroupEnd then keeps
        // the earlier output.
        if (c.shouldExecute(i & 0x1, (i & 0x3) != 2)) {
            ValueHolder6 queryState = this.queryState;
            String submittedQuery = ((MyProductsSearchUiState) queryState.getValue()).submittedQuery;
            MyProductsViewModel viewModel = this.viewModel;
            MainActivityState navigation = this.navigation;
            Dismissible2 callbacks = this.callbacks;
            // EMPTY marks a remembered slot never filled, so comparing with it detects the first
            // composition.
            Object empty = UiComposer.Companion.EMPTY;
            // A null or empty submitted query both take the editing branch: submittedQuery ""
            // shows SearchField even when queryInput holds text.
            if (submittedQuery != null && submittedQuery.length() != 0) {
                // A query was submitted: show the results bar.
                c.startGroup(1291998630);
                String str2 = ((MyProductsSearchUiState) queryState.getValue()).queryInput;
                String s6 = StringResourcesKt.stringResource(2132018628, c);
                // Each rememberedValue read consumes the next slot, so these cache checks must
                // keep the same order on every composition or callbacks land in the wrong slots.
                boolean queryChangedStale = c.changedInstance(viewModel);
                Object onQueryChanged = c.rememberedValue();
                if (queryChangedStale || onQueryChanged == empty) {
                    // Binds onSearchQueryChanged on the current view model and is rebuilt only
                    // when a different view model instance arrives.
                    SearchResultsBarKt.ResultsQueryChangedReference reference = new SearchResultsBarKt.ResultsQueryChangedReference(1, viewModel, MyProductsViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0);
                    c.updateRememberedValue(reference);
                    onQueryChanged = reference;
                }
                Function1 function1 = (Function1) (BoundFunction) onQueryChanged;
                boolean clearStale = c.changedInstance(viewModel);
                Object onClear = c.rememberedValue();
                if (clearStale || onClear == empty) {
                    onClear = new SearchResultsBarKt.ResultsClearSearchReference(0, viewModel, MyProductsViewModel.class, "clearSearch", "clearSearch()V", 0);
                    c.updateRememberedValue(onClear);
                }
                Function0 function0 = (Function0) (BoundFunction) onClear;
                DrawerController drawerController = navigator.drawerController;
                // Single | instead of || makes every changed call run, so each records its input
                // in its slot even after an earlier one reported a change.
                boolean navigateStale = c.changedInstance(navigation) | c.changed(callbacks) | c.changedInstance(viewModel);
                Object onNavigate = c.rememberedValue();
                if (navigateStale || onNavigate == empty) {
                    onNavigate = new NavigateFromResults(navigation, callbacks, viewModel);
                    c.updateRememberedValue(onNavigate);
                }
                SearchResultsBarKt.SearchResultsBar(str2, s6, function1, function0, switchFunction0, drawerController, (Function0) onNavigate, c, 0);
                c.endGroup();
            } else {
                // No submitted query: show the editable search field.
                c.startGroup(1291270533);
                String str = ((MyProductsSearchUiState) queryState.getValue()).queryInput;
                String searchQuery = StringResourcesKt.stringResource(2132018628, c);
                boolean queryChangedStale = c.changedInstance(viewModel);
                Object onQueryChanged = c.rememberedValue();
                if (queryChangedStale || onQueryChanged == empty) {
                    SearchResultsBarKt.InputQueryChangedReference reference = new SearchResultsBarKt.InputQueryChangedReference(1, viewModel, MyProductsViewModel.class, "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0);
                    c.updateRememberedValue(reference);
                    onQueryChanged = reference;
                }
                Function1 function1 = (Function1) (BoundFunction) onQueryChanged;
                boolean clearStale = c.changedInstance(viewModel);
                Object onClear = c.rememberedValue();
                if (clearStale || onClear == empty) {
                    onClear = new SearchResultsBarKt.InputClearSearchReference(0, viewModel, MyProductsViewModel.class, "clearSearch", "clearSearch()V", 0);
                    c.updateRememberedValue(onClear);
                }
                Function0 function0 = (Function0) (BoundFunction) onClear;
                // The idle action captures nothing, so it is created only for an EMPTY slot and
                // then reused.
                Object idle = c.rememberedValue();
                if (idle == empty) {
                    idle = new IdleAction(0);
                    c.updateRememberedValue(idle);
                }
                Function0 idleAction = (Function0) idle;
                boolean navigateStale = c.changedInstance(navigation) | c.changed(callbacks) | c.changedInstance(viewModel);
                Object onNavigate = c.rememberedValue();
                if (navigateStale || onNavigate == empty) {
                    onNavigate = new NavigateFromSearch(navigation, callbacks, viewModel, 0);
                    c.updateRememberedValue(onNavigate);
                }
                SearchFieldKt.SearchField(str, searchQuery, false, function1, function0, idleAction, switchFunction0, (Function0) onNavigate, null, c, 196992);
                c.endGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
