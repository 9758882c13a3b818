/*
 * Composable content lambda that draws a back-arrow icon labelled "Back" and tinted with a color
 * resource when composer.o returns true, and otherwise calls D on the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent3 implements Function2<Composer, Integer, Unit> {
    public BackButtonContent3() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The boxed overload unboxes the flag argument, delegates to the int overload and returns
        // Unit, as Function2 requires.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if (composer.o(i & 1, (i & 3) != 2)) {
            ClickableIcon.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, ColorResources
                    .colorResource(2131100441, composer), composer, 48, 4);
        } else {
            composer.D();
        }
    }
}
