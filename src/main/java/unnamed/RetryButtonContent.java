/*
 * Composable button content that shows one fixed text label in a colour taken from a resource, or
 * skips via skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import kotlin.Unit;

public final class RetryButtonContent implements ComposableFunction3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the composer and the changed flags are read; the first argument is not used.
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposable.text("重試", null, ColorResources.colorResource(2131100540, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
