/*
 * Runs one of two fragment actions chosen by actionId. Id 0 treats the fragment as a
 * MyTierFragment and pops its navigation back stack. Any other id treats it as a
 * SelectInstFragment: it reads an access token from private shared preferences, and if the token
 * is non-empty it sets the PRODUCT_CHECKOUT_IS_CREDIT_CARD_INST flag to true on the current
 * back-stack entry's saved state; otherwise it logs and opens the entry screen. That fragment is
 * dismissed in both cases, and both ids return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.main.my.MyTierFragment;
import com.ralverex.popchillapp.ui.product.views.SelectInstFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFragmentAction implements Function0 {
    public final int actionId;
    public final Fragment fragment;

    /**
     * The fragment's class must match actionId, since each case casts it; a mismatch throws
     * ClassCastException.
     */
    public ProductFragmentAction(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String readAccount;
        switch (this.actionId) {
            case 0:
                FragmentKt.findNavController((MyTierFragment) this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                SelectInstFragment selectInstFragment = (SelectInstFragment) this.fragment;
                Context requireContext = selectInstFragment.requireContext();
                if (requireContext != null) {
                    SharedPreferences sharedPreferences = requireContext.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE);
                    // getString returns null when the key is absent, so a missing token and an
                    // empty one both take the else branch below.
                    readAccount = sharedPreferences != null ? sharedPreferences.getString("KEY_ACCOUNT_ACCESS_TOKEN", null) : null;
                } else {
                    readAccount = null;
                }
                // A stored access token means the user is signed in
                if (readAccount != null && readAccount.length() != 0) {
                    NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(selectInstFragment).getCurrentBackStackEntry();
                    if (currentBackStackEntry != null) {
                        SavedStateHandle stateHandle = currentBackStackEntry.getSavedStateHandle();
                        if (stateHandle != null) {
                            stateHandle.set("PRODUCT_CHECKOUT_IS_CREDIT_CARD_INST", Boolean.TRUE);
                        }
                    }
                } else {
                    AppLogger.INSTANCE.log("Account not exist");
                    BaseBottomSheetDialog.Companion.openEntryScreen(selectInstFragment);
                }
                selectInstFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
