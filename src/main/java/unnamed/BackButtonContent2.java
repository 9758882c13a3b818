/*
 * Composable lambda that draws the arrow-back icon labelled "Back", or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent2 implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Flags 2 give composer.o(0, false); any value whose low two bits are not 2 passes true as
        // the second argument.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            IconComposables.Icon(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
