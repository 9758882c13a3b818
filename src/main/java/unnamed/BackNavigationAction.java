/*
 * A Compose content lambda that draws a back-arrow icon with "Back" as its content description, or
 * tells the composer to skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackNavigationAction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 gives false and changed 3 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconsKt.iconFromVector(ImageVectorsKt.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
