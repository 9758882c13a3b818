/*
 * Koin definition body that builds a CollectingViewModel from the AccountRepository in the given
 * scope, with no qualifier; the passed parameters go unused.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds CollectingViewModel.
 */
public final class CollectingViewModelFactory implements Function2<Scope, ParametersHolder, CollectingViewModel> {
    @Override
    public final CollectingViewModel invoke(Scope scope, ParametersHolder parameters) {
        return new CollectingViewModel((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
    }
}
