/*
 * Re-invokes StringContent with the label, modifier, flag and change mask captured at
 * construction, taking the composer from the call and only null-checking the Integer second
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {
    public final String $label;
    public final Modifier2 $style;
    public final boolean $labelToConfirm;
    public final int $$changed;

    public StringContentLambda(String label, Modifier2 style, boolean labelToConfirm, int changed) {
        this.$label = label;
        this.$style = style;
        this.$labelToConfirm = labelToConfirm;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored mask before updateChangedFlags; the field itself is left
        // unchanged.
        StringContentKt.StringContent(this.$label, this.$style, this.$labelToConfirm, composer, BitFlagsKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
