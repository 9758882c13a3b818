/*
 * Builds the invoice settings API from the app's Moshi-based factory each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceResolver implements Function0 {

    @Override
    public Object invoke() {
        return (InvoiceSettingsApi) AppDependencies.INSTANCE.createMoshi().create(InvoiceSettingsApi.class);
    }
}
