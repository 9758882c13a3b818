/*
 * Composable body that shows one string resource as plain text; it casts its first argument to
 * WeightModifiers but never reads it.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeTextLambda implements ComposableFunction3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Skips the content when the composer reports nothing changed
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            String text = StringResources.stringResource(2132017248, composer);
            TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
