/*
 * Koin definition that builds an AuthSessionManager from ConfigCache, AccountCache and
 * AccessTokenStore, each resolved from the scope with no qualifier or parameters, plus the
 * database from DatabaseModule; the passed parameters go unused.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements Function2<Scope, org.koin.core.parameter.ParametersHolder, AuthSessionManager> {
    @Override
    public final AuthSessionManager invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return new AuthSessionManager((ConfigCache) scope.get(JvmClassMappingKt.getKotlinClass(ConfigCache.class), null, null), (AccountCache) scope.get(JvmClassMappingKt.getKotlinClass(AccountCache.class), null, null), (AccessTokenStore) scope.get(JvmClassMappingKt.getKotlinClass(AccessTokenStore.class), null, null), DatabaseModule.getDatabase(scope));
    }
}
