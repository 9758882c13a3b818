/*
 * Composable content lambda that emits a fixed text label when the composer says the group must
 * run, and otherwise skips to the group's end.
 */
package unnamed;

import kotlin.Unit;

public final class AddItemContentLambda implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // The third argument carries change flags: for flags 16, (16 & 17) != 16 is false, and bit
        // 0 alone is passed as the first argument.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            TextComposable.show("新增", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
