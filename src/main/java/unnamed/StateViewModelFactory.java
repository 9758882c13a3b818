/*
 * A Koin definition that builds one of two view models, chosen by kind when the factory is
 * constructed. It pulls each model's dependencies from the scope it is invoked in.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Selector 0 builds StateViewModel2; any other builds DebugToolViewModel.
 */
public final class StateViewModelFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Kind is fixed when the factory is built, so one instance always builds the same model.
     */
    public final int kind;

    public StateViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // Each dependency is looked up by class with a null qualifier and no parameters.
        switch (this.kind) {
            case 0:
                return new StateViewModel2((InvoiceRepository) scope.get(JvmClassMappingKt.getKotlinClass(InvoiceRepository.class), null, null));
            // Any kind other than 0, negative values included, lands here.
            default:
                // DebugToolViewModel takes three dependencies, which are looked up in the order
                // they are passed.
                return new DebugToolViewModel((AuthSessionManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null), (ConfigCache) scope.get(JvmClassMappingKt.getKotlinClass(ConfigCache.class), null, null), (AuthSessionManager2) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager2.class), null, null));
        }
    }
}
