/*
 * Compose content lambda that draws one fixed text label with default styling, or skips its group
 * when the composer allows it.
 */
package unnamed;

import kotlin.Unit;

public final class ImportFromFileContent implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers credential = (WeightModifiers) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        // shouldExecute gets bit 0 of the changed mask and whether i & 17 differs from 16; for i =
        // 16 that is (0, false), and for i = 17 it is (1, true).
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            TextComposables.text("\u5f9e\u6a94\u6848\u532f\u5165", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
