/*
 * Composable content taking three arguments that draws one fixed text label, or skips its group
 * when the composer reports the call can be skipped.
 */
package unnamed;

import kotlin.Unit;

public final class ActionBarContent implements TriFunction {

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final WeightModifiers weightModifiers = (WeightModifiers) o;
        final Composer composer = (Composer) o1;
        final int intValue = (Integer) o2;
        weightModifiers.getClass();
        // The second argument is false only when bits 0x11 of the flags equal exactly 0x10: flags
        // 0x10 give false, while 0x11 gives true.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            TextComposable.Text("\u5132\u5b58", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
