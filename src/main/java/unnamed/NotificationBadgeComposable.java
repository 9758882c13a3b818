/*
 * Renders one product tab page for a tab index inside a composition. It reads the tab and its
 * seller type from the products state, turns the selected tags into featured and pinned filters,
 * and fetches or creates a paged state flow cached in the view model under a key built from the
 * type and filters. The collected items, a remembered saved value and a set of remembered
 * callbacks then go to ProductActionsSheet. Each callback is rebuilt only when an input it
 * captures reports a change, so unchanged inputs keep the same callback objects across passes.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.Notification;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationBadgeComposable implements ComposableFunction3 {
    public final MyProductsViewModel viewModel;
    public final SellerNavigator navigator;
    public final MutableValue onSelect;
    public final String sourceTag;
    public final MutableValue tagsFlow;
    public final MutableValue sellersFlow;
    public final MutableValue onBadgeClick;

    public NotificationBadgeComposable(final MyProductsViewModel myProductsViewModel, final SellerNavigator sellerNavigator, final MutableValue state, final String sourceTag, final MutableValue tagsFlow, final MutableValue sellersFlow, final MutableValue onBadgeClick) {
        this.viewModel = myProductsViewModel;
        this.navigator = sellerNavigator;
        this.onSelect = state;
        this.sourceTag = sourceTag;
        this.tagsFlow = tagsFlow;
        this.sellersFlow = sellersFlow;
        this.onBadgeClick = onBadgeClick;
    }

    @Override
    public final Object invoke(final Object indexArg, final Object composerArg, final Object changedArg) {
        final int index = (Integer) indexArg;
        final UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        Integer pinned = 1;
        // The 0b110 bits record whether the index argument changed; when both are clear the
        // composer is asked, which sets 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInt(index) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18 (0x10 and 2 set, bit 1
        // clear). For example, changed 0 with an unchanged index becomes 2, masks to 2, and gives
        // true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            final ReadableValue sellersFlow = this.sellersFlow;
            // The index must be a valid position in the current tabs list of the products state.
            final ProductCountTab productCountTab = ((ProductsState) sellersFlow.getValue()).tabs.get(index);
            final SellerType sellerType = productCountTab.type;
            final SellerType selling = SellerType.SELLING;
            final boolean isSelling = sellerType == selling;
            final ReadableValue tagsFlow = this.tagsFlow;
            Integer featured;
            // Both filters are set only on the SELLING tab: featured is 1 when FEATURED is
            // selected, and pinned keeps its initial 1 only when PINNED is selected; otherwise
            // each is null.
            if (isSelling && ((Set) tagsFlow.getValue()).contains(ProductTag.FEATURED)) {
                featured = pinned;
            } else {
                featured = null;
            }
            if (!isSelling || !((Set) tagsFlow.getValue()).contains(ProductTag.PINNED)) {
                pinned = null;
            }
            final String s8 = sellerType.value;
            final String title = sellerType.value;
            final MyProductsViewModel viewModel = this.viewModel;
            // Null filters print as "null", so a type value v with FEATURED selected and PINNED
            // not gives the key v|1|null, distinct from v|null|null.
            final String cacheKey = s8 + "|" + featured + "|" + pinned;
            final LinkedHashMap pendingUpdates = viewModel.pendingUpdates;
            Object obj = pendingUpdates.get(cacheKey);
            // A missing key builds the flow in the view model's scope and stores it, so later
            // passes and other tabs with the same type and filters reuse one flow.
            if (obj == null) {
                final EventFlow stateFlow = StateFlowBuilder.buildStateFlow(FlowTransforms.transform((SourceFlow) kotlin.collections.b.a(s8, viewModel.statusCounters), new MyProductsFlowCollector(null, viewModel, s8, featured, pinned)), ViewModelScopes.scopeOf(viewModel));
                pendingUpdates.put(cacheKey, stateFlow);
                obj = stateFlow;
            }
            final PagedItems items = PagedItemsCollector.collect((ItemFlow) obj, composer);
            final Object[] array = { title };
            final HandlerFactory saver = CachedValue.factory;
            // Created only when the slot is empty, this initializer is remembered once and passed
            // as the initial-value function for the saved value.
            Object w = composer.rememberedValue();
            final UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
            if (w == empty) {
                w = new SaveableInitializer();
                composer.updateRememberedValue(w);
            }
            final CachedValue cachedValue = (CachedValue) ContextDrawables.remember(array, saver, (Function0) w, composer, 384);
            Notification notification;
            // Only the SELLING tab shows the products state's notification; every other tab passes
            // null.
            if (sellerType == selling) {
                notification = ((ProductsState) sellersFlow.getValue()).notification;
            } else {
                notification = null;
            }
            // The non-short-circuit | makes both change checks run on every pass, even when the
            // first already reports a change.
            final boolean changedTab = composer.changedInstance(viewModel) | composer.changed(productCountTab);
            Object w2 = composer.rememberedValue();
            // The same pattern repeats below: a handler is rebuilt when an input it captures
            // changed or its slot is empty; otherwise the remembered instance is reused.
            if (changedTab || w2 == empty) {
                w2 = new TabSelectedHandler(viewModel, productCountTab);
                composer.updateRememberedValue(w2);
            }
            final Function0 tabSelected = (Function0) w2;
            final boolean changedItems = composer.changedInstance(items);
            Object w3 = composer.rememberedValue();
            if (changedItems || w3 == empty) {
                w3 = new ItemsRefreshHandler(items);
                composer.updateRememberedValue(w3);
            }
            final Function0 itemsRefresh = (Function0) w3;
            final SellerNavigator navigator = this.navigator;
            final boolean changedNavigator = composer.changed(navigator);
            Object w4 = composer.rememberedValue();
            if (changedNavigator || w4 == empty) {
                w4 = new NavigatorHandler(navigator);
                composer.updateRememberedValue(w4);
            }
            final Function1 navigatorHandler = (Function1) w4;
            // The navigator is checked again for each handler that captures it, giving every
            // remembered slot its own check.
            final boolean changedNavigator2 = composer.changed(navigator);
            Object w5 = composer.rememberedValue();
            if (changedNavigator2 || w5 == empty) {
                w5 = new NavigatorEventHandler(navigator, 0);
                composer.updateRememberedValue(w5);
            }
            final Function1 navigatorEventHandler = (Function1) w5;
            final boolean changedViewModel = composer.changedInstance(viewModel);
            Object w6 = composer.rememberedValue();
            if (changedViewModel || w6 == empty) {
                w6 = new ViewModelEventHandler(viewModel, 1);
                composer.updateRememberedValue(w6);
            }
            final Function1 viewModelEventHandler = (Function1) w6;
            // With no change check, this badge click handler is built once and kept for the life
            // of the slot.
            Object w7 = composer.rememberedValue();
            if (w7 == empty) {
                w7 = new StateEventHandler(this.onBadgeClick, 0);
                composer.updateRememberedValue(w7);
            }
            final Function1 badgeClickHandler = (Function1) w7;
            final boolean changedNavigator3 = composer.changed(navigator);
            Object w8 = composer.rememberedValue();
            if (changedNavigator3 || w8 == empty) {
                w8 = new ActionDispatcher3(navigator, 3);
                composer.updateRememberedValue(w8);
            }
            final Function1 actionDispatcher3 = (Function1) w8;
            final MutableValue onSelect = this.onSelect;
            final boolean changedSelect = composer.changed(onSelect);
            final String sourceTag = this.sourceTag;
            // The handler captures both the select state and the source tag, so a change in either
            // rebuilds it.
            final boolean changedSource = changedSelect | composer.changed(sourceTag);
            Object w9 = composer.rememberedValue();
            if (changedSource || w9 == empty) {
                w9 = new SourceTagHandler(0, sourceTag, onSelect);
                composer.updateRememberedValue(w9);
            }
            final Function1 sourceTagHandler = (Function1) w9;
            final boolean changedNavigator4 = composer.changed(navigator);
            Object w10 = composer.rememberedValue();
            if (changedNavigator4 || w10 == empty) {
                w10 = new NavigatorItemHandler(navigator, 0);
                composer.updateRememberedValue(w10);
            }
            final Function1 navigatorItemHandler = (Function1) w10;
            final Set set = (Set) tagsFlow.getValue();
            final boolean changedTags = composer.changed(tagsFlow);
            Object w11 = composer.rememberedValue();
            if (changedTags || w11 == empty) {
                w11 = new TagsUpdateHandler(tagsFlow, 1);
                composer.updateRememberedValue(w11);
            }
            MyProductsComposables.ProductActionsSheet(title, notification, items, cachedValue, tabSelected, itemsRefresh, navigatorHandler, navigatorEventHandler, viewModelEventHandler, badgeClickHandler, actionDispatcher3, sourceTagHandler, navigatorItemHandler, set, (Function1) w11, composer, 805306880);
        } else {
            // When execution is skipped, the whole body is skipped, including the flow lookup and
            // every remembered slot.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
