/*
 * Composable-style lambda that draws the terms header with the captured modifier, using change
 * flags from updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultInvoker implements Function2 {
    public final Modifier2 source;

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer)object;
        ((Integer)changed).intValue();
        // The incoming changed value is unboxed but not used; only the constant 1 feeds the flags.
        TermsScreens.showHeader(this.source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public ResultInvoker(Modifier2 source, int changed) {
        this.source = source;
    }
}
