/*
 * Composable body that draws one fixed headline-large text when the composer lets it run, and
 * otherwise skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseConfirmationContent implements Function2 {

    @Override
    public final Object invoke(Object d, Object f) {
        ComposerHandle composer = (ComposerHandle) d;
        int flags = (Integer) f;
        // Both arguments come from the two low bits of flags. When those bits equal 2, the second
        // argument is false.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String str = "\u78ba\u8a8d\u95dc\u9589";
            TextComposable.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.headlineLarge, composer, 6, 1572864,
                    65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
