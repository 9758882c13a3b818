/*
 * Composable slot content that draws the fixed "取消" text label, or skips the group when the
 * composer reports nothing needs to run.
 */
package unnamed;

import kotlin.Unit;

public final class CancelButtonLambda implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        weightModifiers.getClass();
        // The low bit and the 17 mask of the change flags decide whether the group must execute or
        // can be skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            TextComposable.text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
