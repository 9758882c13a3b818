/*
 * Composable body that draws an element labelled "Back" when the composer allows it, and otherwise
 * calls composer.D() instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        rx3 composer = (rx3) composerArg;
        int changed = ((Number) flagsArg).intValue();
        // The second argument to composer.o is false only when the low two flag bits equal 2; for
        // example, flags 2 give false and flags 3 give true.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            e69.a(v70.a(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
