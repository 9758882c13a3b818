/*
 * Koin calls invoke with the scope to resolve from. The kind fixed at construction decides which
 * view model comes back, and the parameters holder goes unused.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Selector 0 builds CheckoutInvoiceViewModel; any other builds PhoneVerificationViewModel.
 */
public final class CheckoutInvoiceViewModelFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Final, so one factory instance always builds the same view model type.
     */
    public final int kind;

    public CheckoutInvoiceViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // Each dependency is looked up by class with a null qualifier and no parameters.
        switch (this.kind) {
            case 0:
                return new CheckoutInvoiceViewModel((InvoiceRepository) scope.get(JvmClassMappingKt.getKotlinClass(InvoiceRepository.class), null, null));
            default:
                // Default covers every kind other than 0, negatives included. Its SavedStateHandle
                // comes from the same scope lookup as the repository.
                return new PhoneVerificationViewModel((SavedStateHandle) scope.get(JvmClassMappingKt.getKotlinClass(SavedStateHandle.class), null, null), (AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
        }
    }
}
