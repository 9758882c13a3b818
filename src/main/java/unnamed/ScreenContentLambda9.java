/*
 * Two composable callbacks share this class and are chosen by kind, each guarded by the same check
 * on the low two flag bits. Kind 0 wraps an InvoiceManagementContent for the stored fragment in
 * ComposeScaffold. Any other kind draws a ButtonComposable with the stored Function0 as its first
 * argument and PcrReader.secondComposable as its content.
 */
package unnamed;

import com.ralverex.popchillapp.ui.invoice.views.InvoiceManagementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {
    public final int kind;
    public final Object target;

    public ScreenContentLambda9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        // This flag is never reassigned, so InvoiceManagementContent always receives 0 as its
        // second argument.
        boolean defaultFlag = false;
        switch (i) {
            case 0:
                InvoiceManagementFragment invoiceManagementFragment2 = (InvoiceManagementFragment) obj3;
                rx3 composer = (rx3) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = intValue & 1;
                // The second argument is false when intValue & 3 is 2; for 0, 1 or 3 it is true.
                // The default branch repeats the same test.
                if (!composer.o(i2, (intValue & 3) != 2)) {
                    composer.D();
                    break;
                } else {
                    // The content lambda is rebuilt with the fixed key 2112375567 on every call,
                    // and the scaffold receives false and the flag value 48.
                    ComposeScaffold.a(false, ComposableLambdaFactory.b(2112375567, new InvoiceManagementContent(invoiceManagementFragment2, defaultFlag ? 1 : 0), composer), composer, 48);
                    break;
                }
            default:
                Function0<Unit> squareIconButton = (Function0<Unit>) obj3;
                rx3 composer2 = (rx3) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = intValue2 & 1;
                if (!composer2.o(i3, (intValue2 & 3) != 2)) {
                    composer2.D();
                    break;
                } else {
                    // Only the click callback and the content are supplied. The mask 30 leaves the
                    // other four slots at their defaults, and 196608 is passed as the flags.
                    ButtonComposable.a(
                            squareIconButton,
                            null,
                            false,
                            null,
                            null,
                            PcrReader.secondComposable,
                            composer2,
                            196608,
                            30);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
