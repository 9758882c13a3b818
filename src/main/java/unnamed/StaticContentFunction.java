/*
 * Composable lambda that renders StaticComposables with flags from updateChangedFlags(1). It
 * ignores the incoming changed mask and captures no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticContentFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        StaticComposables.render(BitFlagsKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
