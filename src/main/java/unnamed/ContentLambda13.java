/*
 * Compose content lambda that emits an icon built from ArrowBackIcons' vector, or skips its group
 * when the composer reports nothing to do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContentLambda13 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed are exactly 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
