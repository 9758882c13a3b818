package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavBackStack scope = (NavBackStack) obj;
        ViewModelStoreScopeProvider viewModelStoreScopeProvider = ClassDescriptors.provider;
        // Each dependency is looked up by class with a null second argument; every result is cast,
        // so a mismatched registration throws ClassCastException.
        return new AuthSessionManager((ConfigCache) scope.get(viewModelStoreScopeProvider.classOf(ConfigCache.class), null), (AccountCache) scope.get(viewModelStoreScopeProvider.classOf(AccountCache.class), null), (AccessTokenStore) scope.get(viewModelStoreScopeProvider.classOf(AccessTokenStore.class), null), DatabaseModule.getDatabase(scope));
    }
}
