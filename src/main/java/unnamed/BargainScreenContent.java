/*
 * Builds the screen content for one of two fragments, chosen by mode. In mode 0 the code collects
 * the buyer-bargains view model's bargains, loading flag and selected tab as lifecycle-aware
 * state, remembers a load coroutine, and lays out a scaffold whose content receives those three
 * states. Mode 1 delegates the whole screen to the tier fragment's own screenContent. The mode is
 * fixed by the constructor that was used.
 */
package unnamed;

import com.ralverex.popchillapp.ui.bargain.view.BuyerBargainsFragment;
import com.ralverex.popchillapp.ui.main.my.MyTierFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BargainScreenContent implements Function2 {
    /**
     * 0 means the buyer-bargains constructor was used and 1 means the tier constructor; invoke
     * switches on this value.
     */
    public final int mode;
    public final BaseScreenFragment fragment;

    public BargainScreenContent(BuyerBargainsFragment buyerBargainsFragment) {
        this.mode = 0;
        this.fragment = buyerBargainsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                BuyerBargainsFragment buyerBargainsFragment = (BuyerBargainsFragment) this.fragment;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The three states are read in this order. The same three objects are handed
                    // to BuyerBargainsContent so the content recomposes when any of them changes.
                    MutableState3 bargainsState = FlowStateComposablesKt.collectAsStateWithLifecycle(buyerBargainsFragment.getViewModel().bargains, composer, 0);
                    MutableState3 loadingState = FlowStateComposablesKt.collectAsStateWithLifecycle(buyerBargainsFragment.getViewModel().isLoading, composer, 0);
                    MutableState3 tabState = FlowStateComposablesKt.collectAsStateWithLifecycle(buyerBargainsFragment.getViewModel().selectedTab, composer, 0);
                    Unit unit = Unit.INSTANCE;
                    boolean fragmentChanged = composer.changedInstance(buyerBargainsFragment);
                    Object loadEffect = composer.rememberedValue();
                    // A new load coroutine is built only when a different fragment instance is
                    // passed or nothing is remembered yet; otherwise the remembered one is reused.
                    if (fragmentChanged || loadEffect == UiComposer.Companion.EMPTY) {
                        loadEffect = new BuyerBargainsFragment.LoadBargainsCoroutine(buyerBargainsFragment, null);
                        composer.updateRememberedValue(loadEffect);
                    }
                    // The remembered coroutine is passed with the constant Unit as its key.
                    ComposeMemoizeKt.rememberCoroutine1(composer, unit, (Function2) loadEffect);
                    ScaffoldComposable.scaffold(null, ComposableLambdaFactory.create(549624412, new EmptyStateLambda(buyerBargainsFragment), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(-1476720409, new BuyerBargainsContent(buyerBargainsFragment, bargainsState, loadingState, tabState), composer), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MyTierFragment myTierFragment = (MyTierFragment) this.fragment;
                UiComposer composer = (UiComposer) obj;
                // Unlike mode 0, this branch performs no skip check and ignores the incoming
                // change flags, passing BitFlagsKt.update(1) instead.
                myTierFragment.screenContent(BitFlagsKt.update(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not stored, and mode is always 1 for this constructor.
     */
    public BargainScreenContent(MyTierFragment myTierFragment, int i) {
        this.mode = 1;
        this.fragment = myTierFragment;
    }
}
