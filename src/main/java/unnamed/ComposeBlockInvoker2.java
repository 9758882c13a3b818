/*
 * Three-argument callback that either draws the type filter tabs from the held debug tool state
 * and tab provider, or calls composer.D() instead. The flags in its third argument decide which,
 * and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeBlockInvoker2 implements yz7 {
    public final Function1 $tabProvider;
    public final DebugToolState $this_this;

    public ComposeBlockInvoker2(DebugToolState debugToolState, Function1 function1) {
        this.$this_this = debugToolState;
        this.$tabProvider = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rx3 composer = (rx3) obj2;
        int intValue = (Integer) obj3;
        // Bit 0 and a test that bits 0 and 4 are not exactly 16 are passed to o(). For example,
        // flags 16 give o(0, false) and flags 17 give o(1, true).
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            PointsScreenComponents.drawTypeFilterTabs(this.$this_this.tabs, this.$tabProvider, null, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
