/*
 * Composable lambda that draws the back-arrow icon with the content description "Back", or skips
 * its group when the composer reports that no redraw is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonComposable2
        implements Function2 {

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        // The flags are split in two: i = 3 passes 1 and true, while i = 2 passes 0 and false.
        if (composer.changed(1 & (int) i, (3 & (int) i) != 2)) {
            IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
