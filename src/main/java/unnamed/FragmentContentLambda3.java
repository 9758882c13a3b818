/*
 * Composable bodies for two fragments, chosen by classId: 0 puts the bank-selection content inside
 * the app theme, and any other value renders the tier campaign stores screen. For that screen it
 * collects the view model's UI state, picks an item-list context from the selected tier, starts
 * item-list tracking, and passes the state plus five remembered callbacks to
 * TierCampaignStoresScreen. Remembered slots are positional, so the order of the remember blocks
 * must not change between passes.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;
import com.ralverex.popchillapp.ui.productlist.views.TierCampaignStoresFragment;
import com.ralverex.popchillapp.ui.wallet.views.SelectBankComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda3 implements Function2 {
    public final int classId;
    public final Fragment fragment;

    public FragmentContentLambda3(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fragment of the wrong type for the id throws at the cast.
        switch (this.classId) {
            case 0:
                SelectBankComposeFragment selectBankComposeFragment = (SelectBankComposeFragment) this.fragment;
                UiComposer composer = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                // Low two bits equal to 2 let the composer skip the group; otherwise the theme and
                // its remembered content lambda are composed.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    AppThemeKt.AppTheme(false, ComposableLambdas.remember(-2031638635, new SelectBankContentLambda(selectBankComposeFragment, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TierCampaignStoresFragment tierCampaignStoresFragment = (TierCampaignStoresFragment) this.fragment;
                UiComposer composer2 = (UiComposer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    ObservableState collectAsState = FlowStates.collectAsState(tierCampaignStoresFragment.getViewModel().uiStateFlow, composer2);
                    int ordinal = tierCampaignStoresFragment.getSelectedTier().ordinal();
                    ItemListContext itemListContext;
                    // Tier ordinal 0 maps to the five_star_stores list and 1 to
                    // abroad_boutique_stores, each with its display label; any other tier reports
                    // an unmatched branch and returns null before any remember block runs.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenBranches.unmatched();
                            return null;
                        }
                        itemListContext = new ItemListContext("abroad_boutique_stores", "\u8de8\u5883\u76f4\u9001");
                    } else {
                        itemListContext = new ItemListContext("five_star_stores", "\u4e94\u661f\u597d\u5e97");
                    }
                    BadgeType selectedTier = tierCampaignStoresFragment.getSelectedTier();
                    // The items supplier is rebuilt only when a different state object comes back.
                    boolean changed = composer2.changed(collectAsState);
                    Object rememberedValue = composer2.rememberedValue();
                    UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateItemsSupplier(collectAsState);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Tracking receives a supplier bound to the state rather than the items
                    // themselves.
                    TierCampaignTrackingKt.TrackItemList(selectedTier, itemListContext, null, (Function0) rememberedValue, composer2, 0, 4);
                    BadgeType selectedTier2 = tierCampaignStoresFragment.getSelectedTier();
                    // The screen gets the state value as of this pass, while the tracking supplier
                    // keeps reading the state object.
                    TierCampaignStoresUiState uiState = (TierCampaignStoresUiState) collectAsState.getValue();
                    boolean changed2 = composer2.changedInstance(tierCampaignStoresFragment);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Callbacks bound to the fragment are rebuilt only when the fragment
                        // instance changes.
                        rememberedValue2 = new FragmentCallbackLambda(tierCampaignStoresFragment, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean changed3 = composer2.changedInstance(tierCampaignStoresFragment);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        StoreNavigationReference storeNavigationReference = new StoreNavigationReference(1, tierCampaignStoresFragment, TierCampaignStoresFragment.class, "navigateToStore",
                                "navigateToStore(Ljava/lang/String;)V", 0);
                        composer2.updateRememberedValue(storeNavigationReference);
                        rememberedValue3 = storeNavigationReference;
                    }
                    Function1 navigateToStore = (Function1) (FunctionRef) rememberedValue3;
                    // The click lambda also captures the list context, so it is rebuilt when the
                    // context compares as changed, for instance after the tier switches.
                    boolean changed4 = composer2.changed(itemListContext) | composer2.changedInstance(tierCampaignStoresFragment);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ItemListClickLambda(2, itemListContext, tierCampaignStoresFragment);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    TierCampaignStoresViewModel viewModel = tierCampaignStoresFragment.getViewModel();
                    // Refresh and retry are function references on the view model, each rebuilt
                    // when getViewModel returns a different instance; the two lookups are separate
                    // calls.
                    boolean changed5 = composer2.changedInstance(viewModel);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        RefreshReference refreshReference = new RefreshReference(0, viewModel, TierCampaignStoresViewModel.class, "refresh", "refresh()V", 0);
                        composer2.updateRememberedValue(refreshReference);
                        rememberedValue5 = refreshReference;
                    }
                    Function0 refresh = (Function0) (FunctionRef) rememberedValue5;
                    TierCampaignStoresViewModel viewModel2 = tierCampaignStoresFragment.getViewModel();
                    boolean changed6 = composer2.changedInstance(viewModel2);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        RetryReference retryReference = new RetryReference(0, viewModel2, TierCampaignStoresViewModel.class, "retry", "retry()V", 0);
                        composer2.updateRememberedValue(retryReference);
                        rememberedValue6 = retryReference;
                    }
                    // Every callback passed here comes from a remembered slot, so it keeps its
                    // identity between passes unless its keys changed.
                    TierCampaignStoresContentKt.TierCampaignStoresScreen(selectedTier2, uiState, function0, navigateToStore, function1, refresh, (Function0) (FunctionRef) rememberedValue6, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
