/*
 * Two-argument content lambda. invoke casts its first argument to the composer and passes it, with
 * the stored contentId and modifier and BitFlagsKt.a(1), to BlurComposables.BlurredBox.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final int contentId;

    public ModifiedContentLambda(int i, int i2, Modifier2 modifier2) {
        this.modifier = modifier2;
        this.contentId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        BlurComposables.BlurredBox(BitFlagsKt.a(1), this.contentId, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
