/*
 * Deferred action whose effect depends on kind. Kind 0 disables the target Host, and kind 1
 * returns the target as a CoroutineScopeContext. Any other kind passes InvoiceHelpClicked to the
 * target as a Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction4 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((Host) obj).setEnabled(false);
                return Unit.INSTANCE;
            case 1:
                // This branch returns the target itself, while the other branches return Unit.
                return (CoroutineScopeContext) obj;
            default:
                ((Function1) obj).invoke(CheckoutAction.InvoiceHelpClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
