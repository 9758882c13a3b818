/*
 * No-argument action picked by kind. Kind 0 sets a snapshot state to true, kind 1 returns a list's
 * size, and any other kind invokes a LongAction with -1.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableThunk implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SnapshotState2) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other kinds, this returns the size boxed as an Integer instead of
                // Unit, so a caller must handle either type.
                return Integer.valueOf(((List) obj).size());
            default:
                ((LongAction) obj).invoke(-1L);
                return Unit.INSTANCE;
        }
    }
}
