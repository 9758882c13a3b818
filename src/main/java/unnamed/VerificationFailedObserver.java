/*
 * Observer that shows a verification-failed dialog of type REFRESH_FAILED on the bank account
 * fragment whenever it receives a non-null Boolean.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.VerificationType;
import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationFailedObserver implements Function1 {
    public final BankAccountFragment fragment;

    public VerificationFailedObserver(BankAccountFragment bankAccountFragment) {
        this.fragment = bankAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean result = (Boolean) obj;
        // The Boolean's value is not checked: true and false both show the dialog, and only null
        // is ignored.
        if (result != null) {
            VerificationType verificationType = VerificationType.REFRESH_FAILED;
            VerificationFailedDialogKt.showVerificationFailedDialogIfNeeded(this.fragment, verificationType).show();
        }
        return Unit.INSTANCE;
    }
}
