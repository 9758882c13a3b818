/*
 * Composable callback that shows the loading placeholder with the captured modifier, ignoring the
 * incoming change flags apart from a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda2 implements Function2 {
    public final Modifier2 $modifier;

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        // Fresh flags are built from the constant 1 instead of passing on the caller's value.
        int flags = BitFlagsKt.changedFlags(1);
        TermsScreens.showLoadingPlaceholder(this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }

    public ModifierLambda2(Modifier2 modifier, int i) {
        this.$modifier = modifier;
    }
}
