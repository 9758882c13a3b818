/*
 * Default-value factory that always throws IllegalStateException, reporting that no
 * LocalSavedStateRegistryOwner composition local is present.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingSavedStateOwnerFactory implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }
}
