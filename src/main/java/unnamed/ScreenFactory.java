package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * variant picks the branch, and the fragment must match it: 0 needs RemittanceFragment. A mismatch
 * throws ClassCastException. (Case 1, the recognize SelectBankFragment's adapter, and the others,
 * UserProfileFragment's filter options, wait in ScreenFactory.2.java with those screens.)
 */
public final class ScreenFactory implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public ScreenFactory(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Fragment fragment = this.fragment;

        switch (i) {
            default:
                RemittanceFragment remittanceFragment = (RemittanceFragment) fragment;
                remittanceFragment.getAdapter().refresh();
                return Unit.INSTANCE;

        }
    }
}
