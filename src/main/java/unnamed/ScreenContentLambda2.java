/*
 * Composable content that shows an error screen for the held state with primary, secondary and
 * dismiss actions. It ignores the incoming changed flags and passes flags built from 1 instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final ErrorUiState state;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    public final Function0 onPrimary;

    /**
     * The final int argument is not stored. The three actions are kept in the order primary,
     * secondary, dismiss.
     */
    public ScreenContentLambda2(ErrorUiState state, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.state = state;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onDismiss = function03;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int changedFlags = BitFlagsKt.changedFlags(1);
        ErrorScreen.showError(this.state, this.onPrimary, this.onSecondary, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
