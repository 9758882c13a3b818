/*
 * Draws skeleton rows of height 88 with spacing 8, or calls composer.D when composer.o returns
 * false.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda4 implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BadgeBinding state = (BadgeBinding) obj;
        rx3 composer = (rx3) obj2;
        int changed = ((Integer) obj3).intValue();
        state.getClass();
        // Runs unless changed masked with 17 is exactly 16.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            ProductScreenComponents.SkeletonRows(88.0f, ListFactory.listOf(new ex5[]{new ex5(220.0f), null}), 8.0f, composer, 438);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
