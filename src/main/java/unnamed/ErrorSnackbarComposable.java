/*
 * Snackbar content lambda that shows a string resource in a colour read from a colour resource,
 * and skips its group when the composer reports that no redraw is needed.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorSnackbarComposable implements ComposableFunction3 {

    @Override
    public final Object invoke(Object $this$ErrorSnackbarHost, Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        (((WeightModifiers) $this$ErrorSnackbarHost)).getClass();
        // i = 16 passes false as the second argument.
        if (!composer.changed(1 & (int) i, (16 & (int) i) != 16)) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResourcesKt.stringResource(2132017248, composer);
            long color = ColorResources.colorResource(2131100540, composer);
            TextComposable.show(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
