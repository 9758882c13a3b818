/*
 * Builds a DataCollectionConfig from the stored context, the auth provider's storage key and the
 * EventPublisher taken from its component registry.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements InstanceProvider {
    public final Context context;
    public final AuthProvider factory;

    public ContextBoundFactory(AuthProvider factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final Object get() {
        AuthProvider factory = this.factory;
        String dataCollectionDefaultAppName = factory.storageKey();
        EventPublisher dataCollectionInfoProvider = factory.components.get(EventPublisher.class);
        return new DataCollectionConfig(this.context, dataCollectionDefaultAppName, dataCollectionInfoProvider);
    }
}
