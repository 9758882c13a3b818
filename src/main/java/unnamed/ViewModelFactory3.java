/*
 * Definition lambda that builds one of two objects, chosen by the factoryId fixed at construction.
 * ID 0 creates a PersonalInvoiceViewModel with an InvoiceRepository looked up from the registry,
 * and any other ID creates an EventEmitter2. Both branches first null-check the registry and the
 * parameters through getClass().
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewModelFactory3 implements Function2 {
    public final int factoryId;

    public ViewModelFactory3(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int factoryId = this.factoryId;
        ComponentRegistry registry = (ComponentRegistry) p0;
        ParameterHolder parameters = (ParameterHolder) p1;
        switch (factoryId) {
            case 0:
                {
                    registry.getClass();
                    parameters.getClass();
                    // The repository is looked up by its class descriptor with a null second
                    // argument, and the parameters are not used.
                    return new PersonalInvoiceViewModel((InvoiceRepository) registry.getDependency(ClassDescriptors.provider.get(InvoiceRepository.class), null));
                }
            default:
                {
                    registry.getClass();
                    parameters.getClass();
                    return new EventEmitter2();
                }
        }
    }
}
