/*
 * Snackbar content lambda that shows a string resource in body-large style tinted with the
 * highlight colour, and skips its group when nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class DeleteWarningComposable implements ComposableFunction3 {

    @Override
    public final Object invoke(Object $this$ErrorSnackbarHost, Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        (((WeightModifiers) $this$ErrorSnackbarHost)).getClass();
        // Unlike the two-argument lambdas, this one tests bit 16: i = 16 passes false as the
        // second argument, and i = 0 passes true.
        if (!composer.changed(1 & (int) i, (16 & (int) i) != 16)) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResourcesKt.stringResource(2132017433, composer);
            TextStyle2 textStyle = TextStyle2.create(TypographyStyles.bodyLarge, 0L, 0L, ColorValue.highlight, null, 0L, null, 0, 0L, null, null, 16777211);
            TextComposable.show(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
