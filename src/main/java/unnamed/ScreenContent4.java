/*
 * Wraps two fragment screens as Compose content behind one Function2 class. The constructor used
 * sets classId, and invoke casts the stored fragment back to that screen's type. Case 0 draws an
 * icon button for BuyerBargainsFragment; case 1 delegates to MyPointsRedeemFragment's Content.
 */
package unnamed;

import com.ralverex.popchillapp.ui.bargain.view.BuyerBargainsFragment;
import com.ralverex.popchillapp.ui.main.my.MyPointsRedeemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {
    /**
     * Set to 0 by the BuyerBargainsFragment constructor and to 1 by the MyPointsRedeemFragment
     * one; it is final, so each instance serves one screen.
     */
    public final int classId;
    public final BaseScreenFragment fragment;

    public ScreenContent4(BuyerBargainsFragment fragment) {
        classId = 0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        BaseScreenFragment baseScreenFragment = this.fragment;
        switch (classId) {
            case 0:
                {
                    BuyerBargainsFragment buyerBargainsFragment = (BuyerBargainsFragment) baseScreenFragment;
                    Composer composer = (Composer) o;
                    int changedFlags = (Integer) o1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // changedInstance compares by identity, so the click handler is rebuilt
                        // only for a different fragment object, or when nothing is stored yet.
                        boolean changedInstance = composer.changedInstance(buyerBargainsFragment);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.empty) {
                            rememberedValue = new InputState(buyerBargainsFragment, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ButtonComposable.IconButton((Function0) rememberedValue, null, false, null, null, StorageUtils.defaultIcon, composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MyPointsRedeemFragment myPointsRedeemFragment = (MyPointsRedeemFragment) baseScreenFragment;
                    Composer composer = (Composer) o;
                    // This case has no skip check and calls Content on every invocation, passing
                    // flags of its own.
                    myPointsRedeemFragment.Content(BitFlagsKt.toFlags(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScreenContent4(MyPointsRedeemFragment fragment, int i) {
        classId = 1;
        this.fragment = fragment;
    }
}
