/*
 * Zero-argument action whose behaviour is picked by an integer type: type 0 sends ApplyClicked to
 * a Function1 target, and any other type clears a MutableState target to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int type;
    public final Object target;

    public CallbackAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        // The target must match the class its type expects, or the cast throws ClassCastException.
        switch(type) {
            case 0:
                ((Function1)target).invoke(InvoiceFormIntent.ApplyClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState)target).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
