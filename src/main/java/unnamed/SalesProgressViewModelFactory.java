/*
 * Creates a SalesProgressViewModel for Koin, using the AccountRepository resolved by type from the
 * given scope. The parameters holder is not used.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SalesProgressViewModel.
 */
public final class SalesProgressViewModelFactory implements Function2<Scope, ParametersHolder, SalesProgressViewModel> {
    @Override
    public final SalesProgressViewModel invoke(Scope scope, ParametersHolder parameters) {
        // With no qualifier, the unqualified AccountRepository definition is used.
        return new SalesProgressViewModel((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
    }
}
