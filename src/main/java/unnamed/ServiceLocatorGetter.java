/*
 * Supplies an ApiService built by calling create on the object that AppDependencies.createMoshi
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorGetter implements Function0 {
    @Override
    public final Object invoke() {
        return (ApiService) AppDependencies.INSTANCE.createMoshi().create(ApiService.class);
    }
}
