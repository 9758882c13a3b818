/*
 * Compose content lambda shared by three screens and chosen by mode: 0 sets up the coupon create
 * or edit screen, 1 draws an event countdown bar, and any other value builds the debug
 * test-account list. The Long constructor always sets mode 1, while the Fragment constructor keeps
 * the caller's mode. Modes 0 and 2 build each remembered value the same way: the object from
 * composer.w is reused unless a y or J check on its inputs returns true or it equals the empty
 * value, in which case a new one is built and passed to composer.p.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.Locale;
import com.ralverex.popchillapp.ui.coupon.views.CreateEditCouponFragment;
import com.ralverex.popchillapp.ui.user.views.debugaccounts.TestAccountListFragment;
import com.ralverex.popchillapp.ui.user.views.debugaccounts.TestAccountListFragment$AccountActionRef;
import com.ralverex.popchillapp.ui.user.views.debugaccounts.TestAccountListFragment$ClearErrorRef;
import com.ralverex.popchillapp.ui.user.views.debugaccounts.TestAccountListFragment$ObserveLoadingEffect;
import com.ralverex.popchillapp.ui.user.views.debugaccounts.TestAccountListFragment$RefreshAccountsRef;
import com.ralverex.popchillapp.ui.user.views.debugaccounts.TestAccountListFragment$SelectAccountHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda2 implements Function2 {
    public final int mode;
    /**
     * Holds a CreateEditCouponFragment, a Long countdown or a TestAccountListFragment; invoke
     * casts it according to mode, so a mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * The int argument is ignored; this constructor always selects mode 1, so the countdown
     * becomes the target.
     */
    public FragmentContentLambda2(Long countdown, int i) {
        this.mode = 1;
        this.target = countdown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each slot read below is compared with this value, and a match forces the value to be
        // built and stored.
        rx3.a.a empty = rx3.a.a;
        rx3 composer = (rx3) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                CreateEditCouponFragment couponFragment = (CreateEditCouponFragment) this.target;
                // When composer.o returns false, the else branch calls composer.D and nothing is
                // set up.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    Object rememberedCurrency = composer.w();
                    // The currency code is worked out only when the slot holds the empty value, so
                    // the locale is read from ConfigCache at most once per stored slot.
                    if (rememberedCurrency == empty) {
                        Locale locale = new ConfigCache(couponFragment.requireContext()).getCurrentLocale();
                        String currency;
                        // Falls back to "TWD" when there is no current locale or the locale has no
                        // currency.
                        if (locale == null || (currency = locale.getCurrency()) == null) {
                            currency = "TWD";
                        }
                        rememberedCurrency = currency;
                        composer.p(rememberedCurrency);
                    }
                    String currencyCode = (String) rememberedCurrency;
                    // isFansGift picks FANS_GIFT over SELLER_COUPON. The first flag is true only
                    // when fans is non-null and couponId is not -1, the second only when fans is
                    // non-null and couponId is -1, so with fans set, couponId 42 gives true and
                    // false, and null fans gives false and false. All six callbacks are built with
                    // the fragment and mode 0.
                    CouponScreenLauncher.launch(couponFragment.getNavArgs().isFansGift ? CouponType.FANS_GIFT : CouponType.SELLER_COUPON, (couponFragment.getNavArgs().fans == null || couponFragment.getNavArgs().couponId == -1) ? false : true, (couponFragment.getNavArgs().fans == null || couponFragment.getNavArgs().couponId != -1) ? false : true, couponFragment.getNavArgs().fans, couponFragment.getNavArgs().couponId, currencyCode, (CreateCouponViewModel) couponFragment.viewModelLazy.getValue(), new CouponNavigationCallbacks(new FragmentActionCallback(couponFragment, 0), new HelpClickCallback(couponFragment, 0), new ShowWebViewCallback(couponFragment, 0), new CreateSuccessCallback(couponFragment, 0), new UpdateSuccessCallback(couponFragment, 0), new ShowErrorCallback(couponFragment, 0)), null, composer, 196608);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                // Mode 1 has no composer.o check; it always calls EventCountdownBar with the
                // stored Long.
                HomeSectionsKt.EventCountdownBar((Long) this.target, composer, BitFlagsKt.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 treats the target as the test-account list fragment.
                TestAccountListFragment fragment = (TestAccountListFragment) this.target;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // The four view-model flows are collected with lifecycle awareness, and their
                    // current values are read further down on each pass.
                    ValueHolder6 accountsState = FlowStateComposablesKt.collectAsStateWithLifecycle(fragment.getViewModel().accounts, composer, 0);
                    ValueHolder6 savedMessageState = FlowStateComposablesKt.collectAsStateWithLifecycle(fragment.getViewModel().savedMessageState, composer, 0);
                    ValueHolder6 errorMessageState = FlowStateComposablesKt.collectAsStateWithLifecycle(fragment.getViewModel().errorMessageState, composer, 0);
                    MutableState3 loadingState = FlowStateComposablesKt.collectAsStateWithLifecycle(fragment.getViewModel().isLoadingState, composer, 0);
                    boolean isLoading = ((Boolean) loadingState.getValue()).booleanValue();
                    // The loading effect is rebuilt when J reports a change to the loading state
                    // object or y reports a change to the fragment.
                    boolean loadingChanged = composer.J(loadingState) | composer.y(fragment);
                    Object loadingEffect = composer.w();
                    if (loadingChanged || loadingEffect == empty) {
                        loadingEffect = new TestAccountListFragment$ObserveLoadingEffect(fragment, loadingState, null);
                        composer.p(loadingEffect);
                    }
                    // The current isLoading value is passed alongside the remembered effect.
                    ComposeMemoizeKt.rememberCoroutine1(composer, Boolean.valueOf(isLoading), (Function2) loadingEffect);
                    List accounts = (List) accountsState.getValue();
                    // selectedIndex is read straight from the view model rather than collected
                    // from a flow like the other screen inputs.
                    Integer selectedIndex = fragment.getViewModel().selectedIndex;
                    String savedMessage = (String) savedMessageState.getValue();
                    String errorMessage = (String) errorMessageState.getValue();
                    // Debug mode comes from the app settings held by the view model, not from a
                    // flow.
                    boolean isDebugMode = fragment.getViewModel().appState.settings.isDebugMode();
                    boolean fragmentChanged = composer.y(fragment);
                    Object addAccountValue = composer.w();
                    if (fragmentChanged || addAccountValue == empty) {
                        // FragmentActionCallback with mode 4 becomes the add-account action.
                        addAccountValue = new FragmentActionCallback(fragment, 4);
                        composer.p(addAccountValue);
                    }
                    Function0 addAccount = (Function0) addAccountValue;
                    TestAccountListViewModel viewModel = fragment.getViewModel();
                    boolean viewModelChanged = composer.y(viewModel);
                    Object messageShownValue = composer.w();
                    if (viewModelChanged || messageShownValue == empty) {
                        // Each function reference binds a view-model method by name and JVM
                        // signature, and is rebuilt only when y reports a change to the object
                        // getViewModel returned.
                        TestAccountListFragment$ClearErrorRef clearErrorRef = new TestAccountListFragment$ClearErrorRef(0, viewModel, TestAccountListViewModel.class, "messageShown", "messageShown()V", 0);
                        composer.p(clearErrorRef);
                        messageShownValue = clearErrorRef;
                    }
                    Function0 onMessageShown = (Function0) ((a6a) messageShownValue);
                    TestAccountListViewModel switchViewModel = fragment.getViewModel();
                    boolean switchViewModelChanged = composer.y(switchViewModel);
                    Object switchValue = composer.w();
                    if (switchViewModelChanged || switchValue == empty) {
                        // switchTo takes one TestAccount, so this reference is used as a
                        // Function1.
                        TestAccountListFragment$SelectAccountHandler selectAccountHandler = new TestAccountListFragment$SelectAccountHandler(1, switchViewModel, TestAccountListViewModel.class, "switchTo", "switchTo(Lcom/ralverex/popchillapp/data/debugaccounts/TestAccount;)V", 0);
                        composer.p(selectAccountHandler);
                        switchValue = selectAccountHandler;
                    }
                    Function1 onSwitch = (Function1) ((a6a) switchValue);
                    TestAccountListViewModel saveViewModel = fragment.getViewModel();
                    boolean saveViewModelChanged = composer.y(saveViewModel);
                    Object saveValue = composer.w();
                    if (saveViewModelChanged || saveValue == empty) {
                        // save takes a String, a TestAccountInput and a Continuation, so its
                        // reference is used as a three-argument function.
                        saveValue = new TestAccountListFragment$AccountActionRef(3, saveViewModel, TestAccountListViewModel.class, "save", "save(Ljava/lang/String;Lcom/ralverex/popchillapp/data/debugaccounts/TestAccountInput;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                        composer.p(saveValue);
                    }
                    TriFunction saveAccount = (TriFunction) ((a6a) saveValue);
                    boolean selectFragmentChanged = composer.y(fragment);
                    Object selectedValue = composer.w();
                    if (selectFragmentChanged || selectedValue == empty) {
                        // AccountSelectedCallback with mode 2 handles a selected account and is
                        // rebuilt only when y reports a change to the fragment.
                        selectedValue = new AccountSelectedCallback(fragment, 2);
                        composer.p(selectedValue);
                    }
                    Function1 onAccountSelected = (Function1) selectedValue;
                    TestAccountListViewModel importViewModel = fragment.getViewModel();
                    boolean importViewModelChanged = composer.y(importViewModel);
                    Object importValue = composer.w();
                    if (importViewModelChanged || importValue == empty) {
                        // importFromFile takes no arguments, so its reference is passed as a
                        // Function0.
                        importValue = new TestAccountListFragment$RefreshAccountsRef(0, importViewModel, TestAccountListViewModel.class, "importFromFile", "importFromFile()V", 0);
                        composer.p(importValue);
                    }
                    // All the state values and callbacks reach TestAccountListScreen in one call,
                    // in the order the screen expects.
                    TestAccountListViewsKt.TestAccountListScreen(accounts, selectedIndex, savedMessage, errorMessage, isDebugMode, addAccount, onMessageShown, onSwitch, saveAccount, onAccountSelected, (Function0) ((a6a) importValue), composer, 0, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 needs a Long target, so this constructor should get 0 for the coupon fragment and
     * another value besides 1 for the test-account fragment.
     */
    public FragmentContentLambda2(Fragment fragment, int i) {
        this.mode = i;
        this.target = fragment;
    }
}
