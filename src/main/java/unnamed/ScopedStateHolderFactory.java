/*
 * Creates a ScopedStateHolder for Koin from the AccountRepository resolved by type in the given
 * scope. The parameters holder is ignored.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ScopedStateHolder.
 */
public final class ScopedStateHolderFactory implements Function2<Scope, ParametersHolder, ScopedStateHolder> {
    @Override
    public final ScopedStateHolder invoke(Scope scope, ParametersHolder parameters) {
        // Koin fails the lookup when no unqualified AccountRepository is declared.
        return new ScopedStateHolder((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
    }
}
