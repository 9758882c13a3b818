/*
 * A restart lambda for WithdrawalScreens.DetailRow. It keeps the title, subtitle, amount and
 * currency of one call and draws the row again with them when invoked with a Composer.
 */
package unnamed;

import com.ralverex.popchillapp.ui.wallet.views.WithdrawalScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletTransactionAction implements Function2 {
    public final long amount;
    public final int currency;
    public final String subtitle;
    public final String title;

    /**
     * The changed argument is not kept; invoke passes fixed flags instead.
     */
    public WalletTransactionAction(long j, String str, int changed, int i, String str2) {
        this.title = str;
        this.subtitle = str2;
        this.amount = j;
        this.currency = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The currency is passed last, after the composer and flags, in the order DetailRow takes
        // its parameters here.
        WithdrawalScreens.DetailRow(this.title, this.subtitle, this.amount, composer, iUpdateChangedFlags, this.currency);
        return Unit.INSTANCE;
    }
}
