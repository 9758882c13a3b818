/*
 * Koin definition factory. Koin calls invoke with its scope, and the kind fixed at construction
 * picks which of two objects to build from the dependencies registered in that scope.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Selector 0 builds InvoiceRepository; any other builds AuthSessionManager2.
 */
public final class InvoiceRepositoryFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed at construction, so one instance always builds the same kind of object.
     */
    public final int kind;

    public InvoiceRepositoryFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The parameters holder is ignored, and a dependency missing from the scope makes scope.get
     * throw instead of returning null.
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // Each dependency is looked up by class with a null qualifier and no parameters.
        switch (this.kind) {
            case 0:
                return new InvoiceRepository((InvoiceSettingsApi) scope.get(JvmClassMappingKt.getKotlinClass(InvoiceSettingsApi.class), null, null));
            default:
                return new AuthSessionManager2((AuthSessionManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null), (DispatcherProvider) scope.get(JvmClassMappingKt.getKotlinClass(DispatcherProvider.class), null, null), (TestAccountStore) scope.get(JvmClassMappingKt.getKotlinClass(TestAccountStore.class), null, null));
        }
    }
}
