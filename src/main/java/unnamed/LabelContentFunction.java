/*
 * Composable two-argument function that draws the stored label as ColonDelimitedText with the
 * stored modifier, using the Composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentFunction implements Function2 {
    public final String label;
    public final Modifier2 modifier;

    public LabelContentFunction(String str, Modifier2 modifier2, int i) {
        this.label = str;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only null-checked; the flags passed on always come from
        // updateFlags(1).
        int flags = BitFlagsKt.updateFlags(1);
        ColonDelimitedTextKt.ColonDelimitedText(this.label, this.modifier, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
