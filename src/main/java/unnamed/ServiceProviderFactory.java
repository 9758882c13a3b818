/*
 * Factory function that builds a MainViewModel from a DependencyScope, looking up the repository,
 * preferences and analytics instances, each with a null second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceProviderFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        ClassResolver resolver = ClassLookup.DEFAULT;
        return new MainViewModel((AppRepository) scope.get(resolver.resolve(AppRepository.class), null), (AppPreferences) scope.get(resolver.resolve(AppPreferences.class), null), (AppAnalytics) scope.get(resolver.resolve(AppAnalytics.class), null));
    }
}
