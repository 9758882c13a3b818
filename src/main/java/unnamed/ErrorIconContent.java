/*
 * Box content lambda that draws a TintedIcon with a fixed resource id, skipping itself when
 * (changed & 17) equals 16 and shouldExecute allows.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorIconContent implements ComposableFunction3 {
    @Override
    public final Object invoke(Object boxScope, Object p1, Object p2) {
        BadgeBinding it = (BadgeBinding) boxScope;
        Composer $composer = (Composer) p1;
        int $changed = ((Integer) p2).intValue();
        it.getClass();
        if (!$composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $composer.skipToGroupEnd();
        } else {
            TintedIconKt.TintedIcon(null, 2131100646, null, $composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
