package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a BargainRepository from the lazily provided api and the AccountCache resolved from the scope.
 */
public final class SessionStateFactory implements Function2<DependencyScope, InjectionParams, BargainRepository> {

    @Override
    public final BargainRepository invoke(DependencyScope scope, InjectionParams params) {
        scope.getClass();
        params.getClass();
        // The api comes from a process-wide lazy holder, not the scope; the cast fails if it holds
        // anything else.
        Object value = AppDependencies.mediaLazy.getValue();
        value.getClass();
        BargainApi unwrappedDeps = (BargainApi) value;
        AccountCache unwrappedItemOps = (AccountCache) scope.get(ClassDescriptors.provider.classOf(AccountCache.class), null);
        return new BargainRepository(unwrappedDeps, unwrappedItemOps);
    }
}
