/*
 * Composable slot content that shows a single text taken from a string resource, and skips the
 * group when the composer reports that nothing needs to run.
 */
package unnamed;

import kotlin.Unit;

public final class TextLambda implements ComposableFunction3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeScope3 txt = (ComposeScope3) p0;
        ComposeContext rx = (ComposeContext) p1;
        int i2 = (Integer) p2;
        txt.getClass();
        // The low bit and the 0x11 bits decide this; flags with exactly 16 in those bits make the
        // second argument false.
        if (rx.shouldRun(i2 & 1, (i2 & 0x11) != 16)) {
            TextComposable.text(StringResourcesKt.stringResource(2132017217, rx), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, rx, 0, 0, 131070);
        } else {
            rx.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
