/*
 * Composable lambda that shows the sign_in_or string resource as text in the label typography
 * style. When the composer's check on the flags fails it skips the group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposable.text(ResourceStrings.get(R.string.sign_in_or, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.labelStyle, composer, 0, 1572864, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
