/*
 * Compose lambda that draws an icon from a drawable resource, with the content description "share"
 * and a tint from a color resource.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareButtonComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Example: for i = 2, (i & 3) equals 2, so the second argument is false; for i = 0 or 3 it
        // is true. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ImageKt.iconFromPainter(
                    BundleUtils.painterResource(2131231306, 0, composer),
                    "分享",
                    null,
                    ColorResources.colorResource(2131100441, composer),
                    composer, 56, 4
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
