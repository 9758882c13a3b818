/*
 * Serves two unrelated roles chosen by mode. Mode 0 composes a headline-styled title from a string
 * resource. Any other mode folds a coroutine context element into an accumulated context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ComposeOrContextFold implements Function2 {
    public final int mode;

    @Override
    public final Object invoke(Object first, Object second) {
        Object accumulated;
        switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // The second argument is false only when the low two flag bits are exactly 2. For
                // example, flags 3 gives 3 & 3 = 3, so it is true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title = StringResourcesKt.stringResource(
                            2132018357, composer);
                    TextComposable.Text(title, null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, TypographyStyles.headlineMedium,
                            composer, 0, 1572864, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                CoroutineContext overlay = (CoroutineContext) first;
                CoroutineContext.Element combined = (CoroutineContext.Element) second;
                // A ThreadStateElement has its thread state reset before it joins the result;
                // other elements are added unchanged.
                if (combined instanceof ThreadStateElement tce) {
                    tce.resetThreadState();
                    accumulated = overlay.plus(tce);
                } else {
                    accumulated = overlay.plus(combined);
                }
                return accumulated;
            }
        }
    }

    public ComposeOrContextFold(int mode) {
        this.mode = mode;
    }
}
