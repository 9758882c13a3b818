/*
 * One-argument callback whose mode field chooses between two behaviours for the captured object.
 * Mode 0 tests the argument against a holder's optional predicate. Any other mode handles a
 * message on the verification screen by disabling its button state and showing a dialog with that
 * message and a single positive button.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.entry.account.views.VerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationErrorAction implements Function1 {
    public final int switchingField;
    public final Object value;

    public VerificationErrorAction(Object obj, int i2) {
        this.switchingField = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.switchingField;
        Object obj2 = this.value;
        switch (i2) {
            case 0:
                {
                    ValuePredicate predicate = ((PredicateHolder) obj2).predicate;
                    // Without a predicate every value is accepted.
                    return predicate != null ? predicate.test(obj) : true;
                }
            default:
                VerificationFragment verificationFragment = (VerificationFragment) obj2;
                String str = (String) obj;
                // A null message changes nothing, and the callback still returns Unit.
                if (str != null) {
                    // The button state is set to disabled before the dialog is built and shown.
                    verificationFragment.getViewModel().verificationState.setValue(ButtonState.DISABLED);
                    Context requireContext = verificationFragment.requireContext();
                    String string = verificationFragment.getResources().getString(2132017248);
                    VerificationDialogListener verificationDialogListener = new VerificationDialogListener(verificationFragment);
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext, 0);
                    AlertController.b alertParams = alertDialogBuilder.P;
                    alertParams.f = str;
                    alertDialogBuilder.setPositiveButton(string, verificationDialogListener);
                    alertParams.k = false;
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
        }
    }
}
