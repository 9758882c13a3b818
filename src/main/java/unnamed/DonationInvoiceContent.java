/*
 * Composable content for a DonationInvoiceFragment: it wraps a DonationInvoiceLambda for that
 * fragment in a scaffold, or skips when the composer allows it.
 */
package unnamed;

import com.ralverex.popchillapp.ui.invoice.views.DonationInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationInvoiceContent implements Function2 {
    public final DonationInvoiceFragment fragment;

    public DonationInvoiceContent(DonationInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int i = (Integer) obj2;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The inner lambda is made through composableLambda with a fixed key, so the composer
            // can track it from one recomposition to the next.
            ComposeScaffold.scaffold(false, ComposableLambdaFactory.composableLambda(-1827843281, new DonationInvoiceLambda(this.fragment), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
