/*
 * A dependency factory that builds a WalletRepository from app-wide state, the navigator, the
 * wallet API and the wallet database, plus a UserHolder resolved from the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceLocatorFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        dependencyScope.getClass();
        definitionParameters.getClass();
        return new WalletRepository(AppDependencies.getAppState(), AppDependencies.getNavigator(), AppDependencies.getWalletApi(), (WalletDao2) AppDependencies.databaseLazy.getValue(), (UserHolder) dependencyScope.resolve(ClassDescriptors.provider.describe(UserHolder.class), null));
    }
}
