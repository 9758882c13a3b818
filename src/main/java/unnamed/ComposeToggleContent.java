/*
 * Composable item body taking four arguments. When the composer reports that it should run, it
 * emits itemContent(0, ...); otherwise it skips the whole group.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeToggleContent implements ComposableFunction4 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ComposeScope2 vb = (ComposeScope2) p0;
        ((Integer) p1).intValue();
        ComposeContext rx = (ComposeContext) p2;
        int i2 = (Integer) p3;
        vb.getClass();
        // The second argument is false only when bits 0x80 and 0x01 of the flags together give
        // exactly 128, for example i2 = 128.
        if (rx.shouldRun(i2 & 1, (i2 & 0x81) != 128)) {
            OrderComposablesKt.itemContent(0, rx);
        } else {
            rx.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
