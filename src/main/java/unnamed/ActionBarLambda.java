/*
 * Compose content lambda that renders one text item, with its text taken from a string resource
 * and its color from a color resource, when the composer says to run, and otherwise skips to the
 * group end.
 */
package unnamed;

import kotlin.Unit;

public final class ActionBarLambda implements TriFunction {
    @Override // unnamed.TriFunction
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The second argument is false only when bit 4 is set and bit 0 is clear, as with changed
        // = 16; values such as 0 or 17 give true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposable.text(StringResourcesKt.stringResource(2132017248, composer), null, ColorResources.colorResource(2131100540, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
