/*
 * Always returns null; the static field read only makes AsyncTextPrefetcher initialise first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoOpProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CompositionLocalKey compositionLocalKey = AsyncTextPrefetcher.backgroundExecutor;
        return null;
    }
}
