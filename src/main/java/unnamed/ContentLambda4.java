/*
 * Composable content lambda that renders DefaultContent with null and zero arguments when the
 * composer requires it, and otherwise skips to the group's end.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda4 implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            DefaultContent.render(null, 0, null, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
