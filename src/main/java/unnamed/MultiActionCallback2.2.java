package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by five callbacks. kind picks the branch and also the types that receiver
 * and argument are cast to. (Kinds 1 to 3 and the photo groups' check stand in
 * MultiActionCallback2.java.)
 */
public final class MultiActionCallback2 implements Function1 {
    public final Object receiver;
    public final int kind;

    public MultiActionCallback2(Object obj, int kind) {
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState3 mutableState3 = (MutableState3) this.receiver;
                ToggleValues.Snapshot snapshot = (ToggleValues.Snapshot) obj;
                // Stores second when useSecond is set, otherwise first.
                mutableState3.setValue(snapshot.useSecond ? snapshot.second : snapshot.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + " stands in MultiActionCallback2.java");
        }
    }
}
