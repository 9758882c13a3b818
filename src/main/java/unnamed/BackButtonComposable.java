/*
 * Composable body that draws e69 with v70.a() and the text "Back" when composer.o accepts the
 * changed bits, and otherwise calls composer.D() instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        rx3 composer = (rx3) composerArg;
        int changed = (Integer) changedArg;
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            e69.a(v70.a(), "Back", null, 0L, composer, 0x30, 12);
            return Unit.INSTANCE;
        }

        composer.D();
        return Unit.INSTANCE;
    }
}
