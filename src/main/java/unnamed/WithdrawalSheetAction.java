/*
 * Composable call site that renders WithdrawalScreens.WithdrawalDetailsContent with the details,
 * account label and modifier fixed at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.WithdrawalDetails;
import com.ralverex.popchillapp.ui.wallet.views.WithdrawalScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawalSheetAction implements Function2 {
    public final WithdrawalDetails details;
    public final String accountLabel;
    public final Modifier modifier;

    public WithdrawalSheetAction(WithdrawalDetails details, String accountLabel, Modifier modifier, int mask) {
        this.details = details;
        this.accountLabel = accountLabel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Each call recomputes the changed flags from the constant 1 and passes them as the last
        // argument.
        int changed = BitFlagsKt.updateChangedFlags(1);
        WithdrawalDetails details = this.details;
        WithdrawalScreens.WithdrawalDetailsContent(details, this.accountLabel, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
