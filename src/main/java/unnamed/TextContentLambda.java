/*
 * Re-invokes ProductPageComponents.Caption with the captured text, modifier and defaults, passing
 * the stored changed flags with bit 1 set through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public TextContentLambda(int i, int i2, Modifier2 modifier2, String str) {
        this.text = str;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        ProductPageComponents.Caption(ChangedFlags.update(this.changed | 1), this.defaults, composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
