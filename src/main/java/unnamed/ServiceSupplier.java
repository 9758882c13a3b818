/*
 * Supplier that, on each invoke, calls create with BargainApi.class on the object returned by
 * AppDependencies.createMoshi.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public ServiceSupplier() {
    }

    @Override
    public final Object invoke() {
        return AppDependencies.INSTANCE.createMoshi().create(BargainApi.class);
    }
}
