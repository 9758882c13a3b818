/*
 * Each invoke asks the object returned by AppDependencies.INSTANCE.createMoshi() to create a
 * HomeApi implementation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceResolverLambda implements Function0 {
    @Override
    public final Object invoke() {
        return (HomeApi) AppDependencies.INSTANCE.createMoshi().create(HomeApi.class);
    }
}
