/*
 * Composable body for a box scope that draws a ColoredDivider in a colour resource. When o returns
 * false, it calls D instead.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceIconLambda implements TriFunction {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        al1 boxScope = (al1) scopeArg;
        rx3 composer = (rx3) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        // Unlike the two-bit checks elsewhere, this uses mask 0x11; changed equal to 16 passes
        // false.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            ComposeLayouts.ColoredDivider(0.0F, 0, 6, ColorResources.colorResource(2131100609, composer), composer, null);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
