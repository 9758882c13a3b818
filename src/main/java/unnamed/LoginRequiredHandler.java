/*
 * Shows the login-required verification dialog from the feed fragment when a value arrives,
 * storing the dialog in the fragment's loadingDialog field before showing it.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.VerificationType;
import com.ralverex.popchillapp.ui.feeds.MainTab2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRequiredHandler implements Function1<Boolean, Unit> {
    public final MainTab2Fragment fragment;

    public LoginRequiredHandler(MainTab2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Any non-null value, true or false, shows the dialog; only null does nothing.
        if (bool != null) {
            VerificationType verificationType = VerificationType.LOGIN_REQUIRED;
            BaseFragment fragment = this.fragment;
            (fragment.loadingDialog = VerificationDialogs.create(fragment, verificationType)).show();
        }
        return Unit.INSTANCE;
    }
}
