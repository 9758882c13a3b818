/*
 * Koin definition factory for view models. Koin calls invoke with a scope, and the kind set at
 * construction picks which of two view models to build, each from dependencies fetched from that
 * scope.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Selector 0 builds InvoiceSettingViewModel; any other builds TestAccountListViewModel.
 */
public final class InvoiceSettingViewModelFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed per instance, so one registration always yields the same view model type.
     */
    public final int kind;

    public InvoiceSettingViewModelFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Parameters from the caller are ignored, and a dependency absent from the scope makes
     * scope.get throw.
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // Each dependency is looked up by class with a null qualifier and no parameters.
        switch (this.kind) {
            case 0:
                return new InvoiceSettingViewModel((InvoiceRepository) scope.get(JvmClassMappingKt.getKotlinClass(InvoiceRepository.class), null, null));
            default:
                return new TestAccountListViewModel((AppStateManager) scope.get(JvmClassMappingKt.getKotlinClass(AppStateManager.class), null, null), (TestAccountStore) scope.get(JvmClassMappingKt.getKotlinClass(TestAccountStore.class), null, null), (AuthSessionManager2) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager2.class), null, null), (AuthSessionManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null));
        }
    }
}
