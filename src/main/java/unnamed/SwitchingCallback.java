/*
 * One-argument callback whose target and handling depend on kind. Kind 0 reads the value as a
 * Boolean and adds a bank account only when it is true. Other kinds read the value as a Long
 * product number and send the search results fragment to its main tab.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BankAccountViewModel2 bankAccountViewModel2 = (BankAccountViewModel2) target;
                Boolean addRequested = (Boolean) value;
                // null and false both do nothing; only true reaches addBankAccount.
                if (addRequested != null && addRequested.booleanValue()) {
                    bankAccountViewModel2.addBankAccount();
                    break;
                }
                break;
            default:
                SearchProductsResults2Fragment searchProductsResults2Fragment = (SearchProductsResults2Fragment) target;
                Long productNo = (Long) value;
                // A null product number is replaced with -1, so navigateToMainTab always receives
                // a primitive long. For example, null gives -1L and 42 gives 42L.
                searchProductsResults2Fragment.navigateToMainTab(productNo != null ? productNo.longValue() : -1L);
                break;
        }
        return Unit.INSTANCE;
    }
}
