package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Each invocation returns a new ContextHolderImpl. No instance is shared between calls.
 */
public final class ContextHolderFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ContextHolderImpl();
    }
}
