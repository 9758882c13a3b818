/*
 * Wraps one captured target as a Kotlin one-argument function whose behaviour kind selects. Kind 1
 * sends a float built from the given layout bounds to a callback. Kind 2 runs a no-argument
 * function and returns its result. The other kinds apply the label to the received object, and
 * they return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the behaviour, and target's type must match it: 0 MainActivity (in
 * SwitchFunction12.java), 1 Function1, 2 Function0, anything else a String label.
 */
public final class SwitchFunction12 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction12(Object item, int kind) {
        this.kind = kind;
        this.target = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object item = this.target;
        switch (kind) {
            case 1:
                Function1 text = (Function1) item;
                LayoutBounds it2 = (LayoutBounds) obj;
                it2.getClass();
                // Adds the low 32 bits of getSize(), taken as an int, to the low 32 bits of
                // toWindowPosition(0L) read as float bits.
                text.invoke(Float.valueOf(Float.intBitsToFloat((int) (it2.toWindowPosition(0L) & 0xffffffffL))
                        + (int) (it2.getSize() & 0xffffffffL)));
                return Unit.INSTANCE;
            case 2:
                Function0 it3 = (Function0) item;
                ((ScopeReceiver) obj).getClass();
                return it3.invoke();
            default:
                String label = (String) item;
                PropertyReceiver receiver = (PropertyReceiver) obj;
                receiver.getClass();
                PropertySetters.applyLabel(receiver, label);
                return Unit.INSTANCE;
        }
    }
}
