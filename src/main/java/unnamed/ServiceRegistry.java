/*
 * Sets up, once at class load, a shared DataEncoder that knows encoders for ServiceRegistry,
 * ServiceProvider and ProviderItem. Subclasses supply the provider that gets encoded.
 */
package unnamed;

import java.util.HashMap;

public abstract class ServiceRegistry {

    public static final DataEncoder ENCODER;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(ServiceRegistry.class, MessagingClientEventEncoder.INSTANCE);
        // hashMap2 only ever sees removals, so it stays empty and the encoder gets an empty second
        // map.
        hashMap2.remove(ServiceRegistry.class);
        hashMap.put(ServiceProvider.class, ServiceProviderEncoder.INSTANCE);
        hashMap2.remove(ServiceProvider.class);
        hashMap.put(ProviderItem.class, ProviderItemEncoder.INSTANCE);
        hashMap2.remove(ProviderItem.class);
        // Both maps are copied before being passed on, so the local maps are not shared with the
        // encoder.
        ENCODER = new DataEncoder(new HashMap(hashMap), new HashMap(hashMap2), DataEncoder.EncoderConfig.DEFAULT_CONFIG);
    }

    public abstract ServiceProvider getProvider();
}
