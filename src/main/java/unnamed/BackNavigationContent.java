/*
 * Composable content that draws a back-arrow icon labelled "Back" when the composer says this
 * group must run, and otherwise skips the group without drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackNavigationContent implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
