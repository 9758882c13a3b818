/*
 * Composable column content that emits nothing; it only tells the composer to skip the group when
 * shouldRun returns false.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalContentBlock implements ComposableFunction3 {
    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        ColumnContentScope scope = (ColumnContentScope) p;
        ComposeContext rx = (ComposeContext) p1;
        int i = (Integer) p2;
        scope.getClass();
        if (!rx.shouldRun(i & 1, (i & 0x11) != 16)) {
            rx.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
