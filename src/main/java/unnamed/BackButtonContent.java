/*
 * Composable content lambda that draws the back-arrow icon with "Back" as its description, or
 * calls composer.D and draws nothing when the check fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int changed = (Integer) obj2;
        // Drawing happens only when composer.o, given bit 0 of changed and whether its low two
        // bits differ from 2, returns true.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            e69.a(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
