/*
 * Re-runs RecomposeLambdaKt.render with the captured modifier, state and content on the Composer
 * it is handed, ignoring the second argument, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
    public final Modifier2 modifier;
    public final StateHolder4 state;
    public final ComposableLambda content;
    public final int changed;

    public ComposableRecomposeLambda(Modifier2 modifier, StateHolder4 state, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0 is always set in the stored flags before BitFlagsKt.updateChangedFlags adjusts
        // them for this call.
        int flags = BitFlagsKt.updateChangedFlags(this.changed | 1);
        RecomposeLambdaKt.render(this.modifier, this.state, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
