/*
 * Composable-style lambda that draws a section header with the captured modifier, tag and action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Function2Adapter implements Function2 {
    public final Function0 action;
    public final Modifier2 source;
    public final String tag;

    @Override
    public final Object invoke(Object object, Object changed) {
        // The first argument must be a Composer and the second an Integer, or the casts throw.
        Composer composer = (Composer)object;
        ((Integer)changed).intValue();
        // The change flags passed on come from updateChangedFlags(1), not from the changed
        // argument.
        PointsScreenComponents.drawSectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.source, this.tag, this.action);
        return Unit.INSTANCE;
    }

    public Function2Adapter(int changed, Modifier2 source, String tag, Function0 action) {
        this.tag = tag;
        this.action = action;
        this.source = source;
    }
}
