/*
 * Zero-argument action whose behavior is picked by variant. Variant 0 sends the ClearTaxId form
 * event to a Function1 target, and any other value sets a MutableState3 target to true. The
 * target's type must match the variant, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Object target;

    public ActionInvoker(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke(FormEvent2.ClearTaxId.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MutableState3) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
