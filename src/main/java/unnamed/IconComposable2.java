/*
 * A composable lambda with no captured state that draws an icon from drawable resource 2131231221,
 * tinted with Color2.iconTint. When shouldExecute says the group need not run, it calls
 * skipToGroupEnd and the earlier output stays.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable2 implements Function2 {
    public IconComposable2() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.iconFromPainter(PainterResources.painterResource(2131231221, 0, composer), null, null, Color2.iconTint, composer, 3128, 4);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
