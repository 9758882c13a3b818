/*
 * Composable lambda that shows an action button built from the captured state, label and click
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackLambda implements Function2 {
    public final String label;

    public final Modifier2 state;

    public final Function0 onClick;

    public ComposeCallbackLambda(int changedFlags, Modifier2 state, String label, Function0 onClick) {
        this.label = label;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed-flags value passed on is derived from the constant 1, not from the
        // constructor's changedFlags or the integer argument.
        ActionButtonKt.show(BitFlagsKt.changedFlags(1), composer, state, label, onClick);
        return Unit.INSTANCE;
    }
}
