/*
 * Composable body of a search screen. Inside a padded, full-size column with a background, it
 * draws a divider, a sort picker bound to the title state and a filter list. It then draws one of
 * four blocks, chosen by the current SearchResultState. The state holders are read on each
 * recomposition. The view-model callbacks are kept in the composer's remembered slots and are
 * rebuilt only when the view model instance changes or the slot still holds the Empty marker.
 * Remembered slots are matched by position, so the remember calls must keep the same order and
 * count on every pass.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.app.Campaign;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with the padding scope, the composer and the boxed change flags, in that order.
 */
public final class CampaignScreenContent implements TriFunction {
    public final List items;
    public final SearchProductsViewModel viewModel;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final LazyPagingItems state;
    public final String title;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    /**
     * All holders except countState are typed as ReadableState because this class only reads them.
     * The constructor receives them as MutableState3.
     */
    public final ReadableState enabledState;
    public final ReadableState resultState;
    public final ReadableState titleState;
    public final MutableState3 countState;
    public final ReadableState loadingState;
    public final ReadableState campaignState;

    /**
     * The parameter order differs from the field order: titleState comes before enabledState, and
     * countState comes last. Call sites must follow the parameter order.
     */
    public CampaignScreenContent(SearchProductsViewModel viewModel, List items, Function0 onRetry,
            Function1 onSelect, LazyPagingItems state, String title, Function1 onItemClick,
            Function1 onDismiss, MutableState3 titleState, MutableState3 enabledState, MutableState3 resultState,
            MutableState3 loadingState, MutableState3 campaignState, MutableState3 countState) {
        this.viewModel = viewModel;
        this.items = items;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.state = state;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.titleState = titleState;
        this.enabledState = enabledState;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.campaignState = campaignState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        FloatBounds padding = (FloatBounds) scope;
        Composer $composer = (Composer) composer;
        int changed = (Integer) flags;
        // The bits under mask 6 describe the padding argument. When they are 0, the composer is
        // asked about it, giving 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= $composer.changed(padding) ? 4 : 2;
        }

        // The second argument is false only when the masked flags equal 18. For example, unchanged
        // padding gives 2|16 = 18, and 18 & 19 = 18, so there is nothing to redo. Changed padding
        // gives 4|16 = 20, and 20 & 19 = 16, so the body runs.
        if ($composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The padding is applied before the background, so the background only covers the
            // padded area.
            Modifier2 screenModifier = Background.background(
                    MessageUtilsKt.applyPadding(SizeModifiers.fillMaxSize, padding),
                    Color2.background, RectangleShapeHolder.RECTANGLE_SHAPE);
            // Column layout node holding the whole screen.
            ColumnMeasurePolicy measurePolicy = RowPairs.rememberPair(Arrangement.top,
                    IntOffsetAlignment.Companion.top, $composer, 0);
            // This key hash, the composition locals and the modifier are pushed into the node by
            // the setter calls after it is created or reused.
            int keyHash = Long.hashCode($composer.getCompositeKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.materialize($composer, screenModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a factory = LayoutNodeApplier.Companion.layoutNodeFactory;
            // A missing applier is reported through invalidApplier, and the method then throws.
            if ($composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            // The first composition creates the node from the factory, and later passes reuse it.
            // The matching endNode is at the end of the success path below.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            ComposeSetters.keyedEffect($composer, measurePolicy, LayoutNodeApplier.Companion.setMeasurePolicyLambda);
            ComposeSetters.keyedEffect($composer, localMap, LayoutNodeApplier.Companion.setDensityLambda);
            ComposeSetters.ifDirty($composer, keyHash, LayoutNodeApplier.Companion.noopLambda);
            ComposeSetters.sideEffect($composer, LayoutNodeApplier.Companion.applyCheckLambda);
            ComposeSetters.keyedEffect($composer, modifier, LayoutNodeApplier.Companion.setModifierLambda);
            // The divider is the first child, so it sits at the top of the column.
            ThemedDividerKt.ThemedDivider(0, 0L, $composer, 0, 3);

            String titleValue = (String) this.titleState.getValue();
            SearchProductsViewModel viewModel = this.viewModel;
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object onTitleChange = $composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.Empty;
            // The observer built from the view model is rebuilt when the instance differs or on
            // the first pass, when the slot holds Empty. Otherwise the cached one is reused, so
            // SortPicker gets the same callback object.
            if (viewModelChanged || onTitleChange == empty) {
                onTitleChange = new LoadingObserver(viewModel, 1);
                $composer.updateRememberedValue(onTitleChange);
            }

            SortOptionsKt.SortPicker(titleValue, (Function1) onTitleChange, null, false, $composer, 0, 12);
            boolean enabled = (Boolean) this.enabledState.getValue();
            Function1 onSelect = this.onSelect;
            // This check uses changed, which compares the callback by equality, where the
            // view-model checks use changedInstance.
            boolean selectChanged = $composer.changed(onSelect);
            Object selectHandler = $composer.rememberedValue();
            if (selectChanged || selectHandler == empty) {
                selectHandler = new SavedItemClickHandler(onSelect, 1);
                $composer.updateRememberedValue(selectHandler);
            }

            Function1 onSelectClick = (Function1) selectHandler;
            // The filter list gets the raw onRetry but the wrapped select handler.
            FilterListComposables.buildFilterList(this.items, enabled, this.onRetry, onSelectClick,
                    null, false, $composer, 0, 48);
            ReadableState resultState = this.resultState;
            SearchResultState result = (SearchResultState) resultState.getValue();
            if (result instanceof SearchResultState.Empty) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between result kinds replaces the old block instead of updating it.
                $composer.startReplaceGroup(2042537850);
                MessageView.show(StringResourcesKt.stringResource(2132018781, $composer), 0, null, $composer, 0, 6);
                $composer.endReplaceGroup();
            } else if (result instanceof SearchResultState.Loading) {
                $composer.startReplaceGroup(2042710117);
                SearchResultsScreen.LoadingContent(0, $composer);
                $composer.endReplaceGroup();
            } else if (result instanceof SearchResultState.Failed) {
                $composer.startReplaceGroup(2042809813);
                // The state is read again here instead of using result, and the value is cast to
                // Failed to get its detail.
                SearchResultState current = (SearchResultState) resultState.getValue();
                current.getClass();
                SearchResultsScreen.ErrorContent(((SearchResultState.Failed) current).detail, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // A result outside the four known kinds opens and closes an empty group before
                // Unreachable.fail.
                if (!(result instanceof SearchResultState.Success)) {
                    $composer.startReplaceGroup(-1735227336);
                    $composer.endReplaceGroup();
                    Unreachable.fail();
                    return null;
                }

                $composer.startReplaceGroup(2042991163);
                boolean deferredDataLoading = (Boolean) this.loadingState.getValue();
                Campaign campaign = (Campaign) this.campaignState.getValue();
                // The page numbers are read as plain fields of the view model at composition time,
                // unlike the values taken from the state holders.
                int currentPage = viewModel.currentPage;
                int totalPages = viewModel.totalPages;
                int count = ((Number) this.countState.getValue()).intValue();
                boolean retryChanged = $composer.changedInstance(viewModel);
                Object retryHandler = $composer.rememberedValue();
                if (retryChanged || retryHandler == empty) {
                    retryHandler = new RetryHandler(viewModel);
                    $composer.updateRememberedValue(retryHandler);
                }

                Function0 onRetryClick = (Function0) retryHandler;
                boolean saveChanged = $composer.changedInstance(viewModel);
                Object saveReference = $composer.rememberedValue();
                if (saveChanged || saveReference == empty) {
                    // A bound reference to saveScrollPosition(int, int), with arity 2. It is
                    // remembered like the lambdas, so ResultsContent keeps the same object across
                    // passes.
                    BoundFunctionReference reference = new BoundFunctionReference(2,
                            viewModel, SearchProductsViewModel.class,
                            "saveScrollPosition", "saveScrollPosition(II)V", 0);
                    $composer.updateRememberedValue(reference);
                    saveReference = reference;
                }

                Function2 saveScrollPosition = (Function2) (FunctionRef) saveReference;
                boolean scrollChanged = $composer.changedInstance(viewModel);
                Object scrollHandler = $composer.rememberedValue();
                if (scrollChanged || scrollHandler == empty) {
                    scrollHandler = new ScrollHandler(viewModel, 0);
                    $composer.updateRememberedValue(scrollHandler);
                }

                Function2 onScroll = (Function2) scrollHandler;
                boolean clickChanged = $composer.changedInstance(viewModel);
                Object clickHandler = $composer.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new ClickActionHandler2(viewModel, 0);
                    $composer.updateRememberedValue(clickHandler);
                }

                Function2 onClickAction = (Function2) clickHandler;
                // ResultsContent receives the paging items, the loading flag, title, campaign,
                // page numbers and count. It also gets the four remembered handlers and the two
                // callbacks passed in from the caller.
                SearchResultsScreen.ResultsContent(this.state, deferredDataLoading,
                        this.title, campaign, currentPage, totalPages, count, onRetryClick, saveScrollPosition,
                        this.onItemClick, onScroll, this.onDismiss, onClickAction, $composer, 8);
                $composer.endReplaceGroup();
            }

            $composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped, including the node and its
            // children.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
