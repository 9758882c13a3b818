/*
 * Re-runs the ThemedDivider composable with the captured color, thickness and default mask when
 * invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $dividerColor;
    public final long $dividerThickness;

    public RecomposeBlock(int dividerColor, int changed, int defaults, long dividerThickness) {
        this.$dividerColor = dividerColor;
        this.$dividerThickness = dividerThickness;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The saved changed mask has its lowest bit set before updateChangedFlags converts it, and
        // the default mask is passed through unchanged.
        int changed = BitFlagsKt.updateChangedFlags(this.$$changed | 1);
        ThemedDividerKt.ThemedDivider(this.$dividerColor, this.$dividerThickness, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
