/*
 * Recomposition callback that redraws one number option from the title resource, enabled state,
 * click handler and state captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableIconContent implements Function2 {
    public final int $titleRes;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final WeightModifier $state;

    /**
     * The trailing int n is not stored.
     */
    public ClickableIconContent(final int $titleRes, final boolean $enabled, final Function0 $onClick, final WeightModifier $state, final int n) {
        this.$titleRes = $titleRes;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$state = $state;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer consumer = (Composer) o;
        ((Integer) o1).getClass();
        // Flags are rebuilt from the constant 1 rather than from any captured value, and the
        // composer's own integer argument is ignored.
        final int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        NumberOptionsKt.NumberOption(this.$titleRes, this.$enabled, this.$onClick, this.$state, consumer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
