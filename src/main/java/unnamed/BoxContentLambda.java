/*
 * Adapts content to a four-argument function: it ignores scope, casts index, composer and changed,
 * forwards a flag value derived from changed, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class BoxContentLambda implements Function4 {
    public final IndexedContent content;

    public BoxContentLambda(final IndexedContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object scope, final Object index, final Object composer, final Object changed) {
        final Integer itemIndex = (Integer) index;
        final ComposeContext composeContext = (ComposeContext) composer;
        final int changedFlags = (Integer) changed;
        // Shifts right three bits, then keeps bits 1 to 3 with 0xE; for example changed 112 gives
        // 14 and changed 8 gives 0.
        final Integer contentChanged = changedFlags >> 3 & 0xE;
        this.content.invoke(itemIndex, composeContext, contentChanged);
        return Unit.INSTANCE;
    }
}
