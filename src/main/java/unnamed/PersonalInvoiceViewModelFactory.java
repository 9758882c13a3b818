package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Selector 0 builds PersonalInvoiceViewModel; any other builds SettingsRepository.
 */
public final class PersonalInvoiceViewModelFactory implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public PersonalInvoiceViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // Each dependency is looked up by class with a null qualifier and no parameters.
        switch (this.kind) {
            case 0:
                return new PersonalInvoiceViewModel((InvoiceRepository) scope.get(JvmClassMappingKt.getKotlinClass(InvoiceRepository.class), null, null));
            default:
                return new SettingsRepository();
        }
    }
}
