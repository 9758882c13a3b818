/*
 * Zero-argument callback whose behaviour is chosen by the classId field: 0 passes the EMPTY action
 * to the stored Function1, and any other value sets the stored MutableState3 to null. Both
 * branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSupplier implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public ActionSupplier(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((Function1) this.f$0).invoke(Actions.EMPTY.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MutableState3) this.f$0).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
