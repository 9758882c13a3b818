/*
 * Starts a PagerForwardPagingCoroutine in the given scope when the gate allows it, and returns a
 * boxed Boolean saying whether it started one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalLaunch implements Function0 {
    public final ChunkListener gate;
    public final CoroutineContextOwner scope;

    public ConditionalLaunch(ChunkListener gate, CoroutineContextOwner scope) {
        this.gate = gate;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ChunkListener gate = this.gate;
        // When the gate declines, nothing is launched and false comes back.
        if (gate.shouldLaunch()) {
            CoroutineBuildersKt.startAsyncWithDefaults(scope, null, null, new PagerForwardPagingCoroutine(gate, null), 3);
            return true;
        }
        return false;
    }
}
