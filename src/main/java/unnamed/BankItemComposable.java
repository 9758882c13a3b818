/*
 * Holds a bank, its selected flag and a click callback, and on each invocation with a composer
 * renders them through BankListKt.BankItem, then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.Bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankItemComposable implements Function2 {
    public final Bank bank;
    public final boolean isSelected;
    public final Function0 onClick;

    public BankItemComposable(Bank bank, boolean z, Function0 function0, int i) {
        this.bank = bank;
        this.isSelected = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is read only as a number and its value is discarded; the flags
        // passed on always come from updateChangedFlags(1).
        int changedFlags = BitFlagsKt.updateChangedFlags(1);

        BankListKt.BankItem(this.bank, this.isSelected, this.onClick, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
