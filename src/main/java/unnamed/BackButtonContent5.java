/*
 * Composable body that draws the arrow-back vector icon with the content description "Back", or
 * skips to the end of its group when the composer reports that nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent5 implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerHandle composer = (ComposerHandle) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VectorIconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
