/*
 * Two navigation callbacks chosen by caseId, each casting target to the fragment it serves. Case 0
 * moves a BusinessKycFormFragment on to the KYC form, and any other caseId moves a ProfileFragment
 * to the user rating screen.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.recognize.BusinessKycFormFragment;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback5 implements Function1 {
    public final int caseId;
    public final Fragment target;

    public FragmentCallback5(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Fragment fragment = this.target;
        switch (i) {
            case 0:
                BusinessKycFormFragment businessKycFormFragment = (BusinessKycFormFragment) fragment;
                String str = (String) obj;
                // A null string means there is nothing to do. Otherwise the retry count is bumped
                // before navigating with the string and two false flags.
                if (str != null) {
                    ((WalletRecognizeViewModel) businessKycFormFragment.viewModelDelegate.getValue()).incrementRetryCount();
                    NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(businessKycFormFragment), new KycFormDirections(str, false, false));
                }
                return Unit.INSTANCE;
            default:
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                // Unboxing the Long throws NullPointerException if the value is null.
                long userId = (Long) obj;
                NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(profileFragment), new ActionToUserRating2(userId));
                return Unit.INSTANCE;
        }
    }
}
