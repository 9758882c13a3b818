/*
 * Compose content lambda that takes a composer and an integer of change flags. Both kinds call
 * a69.a with a click action and a fixed content lambda. Kind 0 builds its action as an
 * ActionInvoker over the nvc state. The default kind uses the Function0 target as the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeContentWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0: {
                nvc state = (nvc) obj3;
                rx3 composer = (rx3) obj;
                int intValue = (Integer) obj2;
                // The composer gets the low flag bit and whether the low two bits are anything
                // other than 2. For example, flags 2 give false for the second argument. If o
                // returns false, D() runs instead of the content.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    Object w = composer.w();
                    // A new ActionInvoker is made only when w() returns the rx3.a.a sentinel, and
                    // it is handed to p(). Otherwise the earlier object is reused.
                    if (w == rx3.a.a) {
                        w = new ActionInvoker(state, 1);
                        composer.p(w);
                    }
                    a69.a((Function0) w, null, false, null, null, ButtonContentSingletons.content, composer, 196614, 30);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) obj3;
                rx3 composer2 = (rx3) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                    a69.a(function0, null, false, null, null, IconSet.buttonContent, composer2, 196608, 30);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
