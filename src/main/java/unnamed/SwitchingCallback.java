package unnamed;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in invoke. 0 means target is a BankAccountViewModel2 and the input is
     * a Boolean. Any other value means a SearchProductsResults2Fragment and a Long.
     */
    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BankAccountViewModel2 bankAccountViewModel2 = (BankAccountViewModel2) obj2;
                Boolean bool = (Boolean) obj;
                // An account is added only for an explicit true. Null and false do nothing.
                if (bool != null && bool.booleanValue()) {
                    bankAccountViewModel2.addBankAccount();
                    break;
                }
                break;
            default:
                SearchProductsResults2Fragment searchProductsResults2Fragment = (SearchProductsResults2Fragment) obj2;
                Long l = (Long) obj;
                // A null id is passed on as -1.
                searchProductsResults2Fragment.navigateToMainTab(l != null ? l.longValue() : -1L);
                break;
        }
        return Unit.INSTANCE;
    }
}
