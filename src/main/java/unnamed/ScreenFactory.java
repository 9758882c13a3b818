package unnamed;

import androidx.fragment.app.Fragment;

import walletadapter.BankListAdapter;

import com.ralverex.popchillapp.ui.recognize.SelectBankFragment;
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * variant picks the branch, and the fragment must match it: 0 needs RemittanceFragment, 1 needs
 * SelectBankFragment. A mismatch throws ClassCastException. (The others, UserProfileFragment's
 * filter options, wait in ScreenFactory.2.java with that screen.)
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
            case 1:
                SelectBankFragment selectBankFragment = (SelectBankFragment) fragment;
                // A tapped bank goes to the sheet's view model.
                return new BankListAdapter(new BankListAdapter.OnClickListener(bank -> {
                    selectBankFragment.getViewModel().bankSelected(bank);
                    return Unit.INSTANCE;
                }));

            default:
                RemittanceFragment remittanceFragment = (RemittanceFragment) fragment;
                // Returns Unit, while the other branches return a built object.
                remittanceFragment.getAdapter().refresh();
                return Unit.INSTANCE;

        }
    }
}
