/*
 * One Function1 that routes a callback by kind: 0 wraps an invoice type in a TypeSelected intent
 * for a target function, 1 navigates from a remittance fragment to a billing history detail, and
 * any other kind opens a URL from a tier campaign fragment. The target's runtime type must match
 * the kind, or the cast throws ClassCastException.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.invoice.InvoiceType;
import com.ralverex.popchillapp.data.models.wallet.BillingHistory;
import com.ralverex.popchillapp.ui.productlist.views.TierCampaignStoresFragment;
import com.ralverex.popchillapp.ui.wallet.views.RemittanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackRouter implements Function1 {

    public final int kind;

    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                InvoiceType invoiceType = (InvoiceType) obj;
                ((Function1) target).invoke(new InvoiceFormIntent.TypeSelected(invoiceType));
                return Unit.INSTANCE;
            case 1:
                BillingHistory billingHistory = (BillingHistory) obj;
                // getClass() acts as a null check, so a null entry throws before any navigation
                // starts.
                billingHistory.getClass();
                long id = billingHistory.getId();
                androidx.navigation.fragment.NavHostFragment.findNavController((RemittanceFragment) target).navigate(new ToDetailNavAction(id, true));
                return Unit.INSTANCE;
            default:
                String url = (String) obj;
                // Same null check for the URL before it reaches the browser launcher.
                url.getClass();
                BrowserLauncher.openUrl((TierCampaignStoresFragment) target, url);
                return Unit.INSTANCE;
        }
    }
}
