/*
 * Compose content that draws one divider in a color taken from a resource when composer.o returns
 * true for the given change bits, and otherwise calls composer.D.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            DividerComposable.draw(0.0F, 0, 3, ColorResources.colorResource(2131100567, composer), composer, null);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
