/*
 * Casts its three arguments to a sheet scope, a composer and an int of flags. It renders the sheet
 * content when the composer says this group should run, and otherwise skips the rest of the group.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBodyFunction implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetScope scope = (SheetScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // the low bits of intValue carry the caller's change flags
        if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            SheetContent.render(2, 4, composer, 54, 0);
        } else {
            // With flags of 16, (16 & 17) != 16 is false, so shouldRun receives false as its
            // second argument.
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
