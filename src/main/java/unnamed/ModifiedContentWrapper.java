/*
 * Compose lambda that calls ModifiedContent.ModifiedContent with the stored content id, flags from
 * nr.a(1), the composer and the stored modifier each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentWrapper implements Function2 {
    public final int $contentId;
    public final boc $modifier;

    public ModifiedContentWrapper(int contentId, int changed, boc modifier) {
        this.$contentId = contentId;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        rx3 composer = (rx3) o;
        // The flags are rebuilt from nr.a(1) on every call instead of being taken from the o1
        // value or the constructor's changed argument.
        int changedFlags = nr.a(1);
        ModifiedContent.ModifiedContent(this.$contentId, changedFlags, composer, $modifier);
        return Unit.INSTANCE;
    }
}
