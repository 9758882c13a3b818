/*
 * Reruns ComposableContent.render with the captured enabled flag, actions and state when the
 * composer restarts this content. The incoming change argument is only unboxed, which throws on
 * null. The captured flags get bit 0 set and pass through updateChangedFlags before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final boolean enabled;
    public final Navigator actions;
    public final ResolvedPosition state;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        ComposableContent.render(this.enabled, this.actions, this.state, composer, changed);
        return Unit.INSTANCE;
    }

    public ComposableContentInvoker(boolean enabled, Navigator actions, ResolvedPosition state, int changedFlags) {
        this.enabled = enabled;
        this.actions = actions;
        this.state = state;
        this.changedFlags = changedFlags;
    }
}
