/*
 * Creates the points view model for Koin, taking its repository from the scope that resolves it.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds DebugToolViewModel2.
 */
public final class DebugToolViewModel2Factory implements Function2<Scope, ParametersHolder, DebugToolViewModel2> {
    @Override
    public final DebugToolViewModel2 invoke(Scope scope, ParametersHolder parameters) {
        // The passed parameters are ignored; the repository comes from the scope with no qualifier
        // and no parameters.
        return new DebugToolViewModel2((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
    }
}
