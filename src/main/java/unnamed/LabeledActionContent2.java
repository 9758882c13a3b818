/*
 * Calls labeledAction again with the arguments captured at construction, so the composer can
 * restart that call by itself during recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent2 implements Function2 {
    public final String title;
    public final Function1 onAction;
    public final String subtitle;
    public final String contentDescription;
    public final Modifier2 modifier;
    public final int flags;
    public final int changedBits;

    public LabeledActionContent2(String title, Function1 onAction, String subtitle, String contentDescription, Modifier2 modifier, int flags, int changedBits) {
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The Integer passed in is only checked for null; the changed flags come from the captured
        // value instead. Bit 0 is set before the update, so for example changedBits 6 becomes 7.
        int changed = BitFlagsKt.updateChangedFlags(this.changedBits | 1);
        LabeledActionComposables.labeledAction(this.title, this.onAction, this.subtitle, this.contentDescription, this.modifier, this.flags, composer, changed);
        return Unit.INSTANCE;
    }
}
