/*
 * Composable that draws an icon labelled Share, painted from a drawable resource and tinted with a
 * color resource. It skips when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is false only when the low two flag bits read exactly 2. For
        // example, intValue 2 gives false, while 3 or 0 gives true.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            IconKt.iconFromPainter(PainterResources.painterResource(2131231306, 0, composer), "Share", null, ColorResources.colorResource(2131100441, composer), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
