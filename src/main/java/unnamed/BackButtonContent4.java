/*
 * Draws a back-arrow icon labelled "Back" and tinted from a color resource, unless the composer
 * reports that this group can be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent4 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int i = (Integer) obj2;
        // Only bits 0 and 1 of i count here: with i = 2 the second argument is false, so the
        // composer may skip, while any other low two bits force the icon to be drawn.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            IconComposables.icon(ArrowBackIcons.arrowBack(), "Back", null, ColorResources.colorResource(2131100441, composer), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
