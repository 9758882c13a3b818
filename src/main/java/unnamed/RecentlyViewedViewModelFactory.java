/*
 * A Koin definition function that builds the view model from the scope. It resolves an
 * AccountRepository, a ProductRepository, a ConfigCache and an EventEmitter2 in constructor order.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RecentlyViewedViewModel.
 */
public final class RecentlyViewedViewModelFactory implements Function2<Scope, ParametersHolder, RecentlyViewedViewModel> {
    @Override
    public final RecentlyViewedViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Each dependency is looked up by class, with no qualifier and no parameters. Koin throws
        // if any of the four has no definition in the scope.
        return new RecentlyViewedViewModel((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null), (ProductRepository) scope.get(JvmClassMappingKt.getKotlinClass(ProductRepository.class), null, null), (ConfigCache) scope.get(JvmClassMappingKt.getKotlinClass(ConfigCache.class), null, null), (EventEmitter2) scope.get(JvmClassMappingKt.getKotlinClass(EventEmitter2.class), null, null));
    }
}
