/*
 * Default value for the LocalLifecycleOwner composition local. Invoking it throws, so reading the
 * local without a provided value fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleOwnerMissingProvider implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
