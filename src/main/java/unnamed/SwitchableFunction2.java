/*
 * Two-way lambda selected by kind: 0 draws OverviewContent with the composer, any other kind
 * returns a KeyedItem's key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableFunction2 implements Function2 {
    public final int kind;

    /**
     * The no-argument constructor picks kind 1, the key branch.
     */
    public SwitchableFunction2() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OverviewContentKt.OverviewContent(BitFlagsKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                ItemKey itemKey = (ItemKey) obj;
                // obj must still be an ItemKey or the cast throws.
                return ((KeyedItem) obj2).key;
        }
    }

    public SwitchableFunction2(int i) {
        // Any int argument selects kind 0.
        this.kind = 0;
    }
}
