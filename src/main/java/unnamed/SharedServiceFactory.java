/*
 * A Koin definition that builds a new SharedService each time it is invoked, ignoring the scope
 * and any parameters.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SharedService.
 */
public final class SharedServiceFactory implements Function2<Scope, ParametersHolder, SharedService> {
    @Override
    public final SharedService invoke(Scope scope, ParametersHolder parameters) {
        return new SharedService();
    }
}
