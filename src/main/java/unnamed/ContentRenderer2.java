/*
 * Compose callback that draws ListEmptyState with the stored modifier. It ORs 1 into the stored
 * changed bits before passing them through BitFlagsKt.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final Modifier2 content;
    public final int changedBits;

    public ContentRenderer2(Modifier2 modifier2, int changedBits) {
        this.content = modifier2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object i2) {
        ComposeContext composer = (ComposeContext) object;
        ((Integer) i2).getClass();
        int changedFlags = BitFlagsKt.updateChangedFlags(this.changedBits | 1);
        OrderComposablesKt.ListEmptyState(this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
