/*
 * When invoked, shows the verification-failed dialog for the fragment with type REFRESH_FAILED.
 * show() is called directly on the returned dialog, so the helper must return a non-null dialog.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.VerificationType;
import com.ralverex.popchillapp.ui.editprofile.views.UpdateProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshFailedAction implements Function0 {
    public final UpdateProfileFragment fragment;

    public RefreshFailedAction(UpdateProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VerificationFailedDialogKt.showVerificationFailedDialogIfNeeded(this.fragment, VerificationType.REFRESH_FAILED).show();
        return Unit.INSTANCE;
    }
}
