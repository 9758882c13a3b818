package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rest of TypedCallback's first-commit text: variant 1 stores a selected value. (Variant 0, a
 * push data map for MainActivity, and the camera preview stand in TypedCallback.java.)
 */
public final class TypedCallback implements Function1 {
    public final int variant;
    public final Object receiver;

    public TypedCallback(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.receiver;
        switch (i) {
            case 1: {
                StateHolder selectedPosition = (StateHolder) obj2;
                ValueEvent valueEvent = (ValueEvent) obj;
                valueEvent.getClass();
                selectedPosition.setValue(valueEvent.getValue());
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
