/*
 * Three-argument composable content that draws a string resource in a resource color, or calls
 * composer.D and draws nothing when the check fails.
 */
package unnamed;

import kotlin.Unit;

public final class TitleContent implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers scope = (WeightModifiers) obj;
        rx3 composer = (rx3) obj2;
        int changed = (Integer) obj3;
        // Unlike the two-argument lambdas, this check masks changed with 17 and compares the
        // result with 16.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            TextComposable.text(StringResourcesKt.stringResource(2132017277, composer), null, ColorResources.colorResource(2131100540, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
