/*
 * Composable content lambda that shows one string resource as text; its three arguments are the
 * scope, the Composer and the changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class MessageComposable implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers Button = (WeightModifiers) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Button.getClass();
        // Draws only when shouldExecute allows it, based on the low bit and the 17 mask of the
        // flags; with flags of 16 both tests are false and the group is skipped, keeping the
        // previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            TextComposable.text(StringResourcesKt.stringResource(2132017248, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
