/*
 * Compose content lambda that renders the fixed label "確認" as text when the composer says to run,
 * and otherwise skips to the group end.
 */
package unnamed;

import kotlin.Unit;

public final class ConfirmActionLambda implements TriFunction {
    @Override // unnamed.TriFunction
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The literal label is passed with changed flags 6.
            TextComposable.text("確認", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
