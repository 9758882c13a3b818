/*
 * Draws a drawable-resource icon tinted with Color2.tint as a composable lambda; when composer.o
 * returns false for the incoming flags, the group is skipped and the previous output is kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeResourceIconContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            IconKt.iconFromPainter(PainterResources.painterResource(2131231101, 0, composer), null, null, Color2.tint, composer, 3128, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
