/*
 * Composable lambda that emits a single fixed text label with default styling, or skips its group
 * when composer.shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordScreen implements Function2<UiComposer, Integer, Unit> {
    @Override
    public final Unit invoke(UiComposer composer, Integer num) {
        UiComposer composer2 = composer;
        int intValue = num.intValue();
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextWidgets.text("密碼", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
