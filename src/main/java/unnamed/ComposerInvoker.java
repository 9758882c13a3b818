/*
 * Function2 wrapper that calls ProductPageComponents.SectionContainer with the stored label,
 * content and modifier. invoke casts the first argument to the ComposeContext and passes flags
 * from updateChangedFlags(49).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerInvoker implements Function2 {
    public final String label;
    public final ComposableContent modifier;
    public final Modifier2 state;

    public ComposerInvoker(String label, ComposableContent modifier, Modifier2 state, int changedFlags) {
        this.label = label;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object instance, Object changed) {
        ComposeContext composer = (ComposeContext) instance;
        ((Integer) changed).getClass();
        int changedFlags = BitFlagsKt.updateChangedFlags(49);
        ProductPageComponents.SectionContainer(this.label, this.modifier, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
