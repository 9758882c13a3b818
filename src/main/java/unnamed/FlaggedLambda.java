/*
 * Compose restart callback that captures a renderer, a session key, two arguments and flags, and
 * replays owner.render with them whenever the composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedLambda implements Function2 {
    public final ContentRenderer owner;
    public final StateCollector.Session key;
    public final Object arg1;
    public  final Object arg2;
    public final int flags;

    public FlaggedLambda(
            ContentRenderer renderer,
            StateCollector.Session i,
            Object argument1,
            Object argument2,
            int d) {
        this.owner = renderer;
        this.key = i;
        this.arg1 = argument1;
        this.arg2 = argument2;
        this.flags = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The stored flags pass through ChangedFlags.update and then get bit 0 forced on; if
        // update returned 6, render would receive 7.
        int changed = ChangedFlags.update(this.flags) | 1;
        this.owner.render(
                this.key, this.arg1, this.arg2, composer, changed);
        return Unit.INSTANCE;
    }
}
