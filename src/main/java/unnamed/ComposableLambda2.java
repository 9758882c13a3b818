/*
 * Compose lambda that redraws the placeholder list with the captured loading state each time it is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int $$changed;
    public final State $isLoading;

    /**
     * The mask argument is not stored.
     */
    public ComposableLambda2(int changed, int mask, State state) {
        this.$$changed = changed;
        this.$isLoading = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        Composer currentComposer = (Composer) composer;
        ((Integer) num).intValue();
        // The flags passed on are computed from 1 alone, while the captured $$changed goes as the
        // first argument.
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        PointsScreenComponents.drawPlaceholderList(this.$$changed, updateChangedFlags, currentComposer, this.$isLoading);
        return Unit.INSTANCE;
    }
}
