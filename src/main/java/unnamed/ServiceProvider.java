/*
 * Returns a new CacheStore created from AppDependencies.createMoshi() on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (CacheStore) AppDependencies.INSTANCE.createMoshi().create(CacheStore.class);
    }
}
