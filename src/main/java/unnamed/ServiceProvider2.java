/*
 * Supplies image loaders built from a held Android context.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider2 implements ServiceSupplier {
    public final ContextHolder3 contextHolder;

    public ServiceProvider2(ContextHolder3 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextHolder.instance;
        ServiceRegistrar diskLruCacheManager = new ServiceRegistrar();
        KeyEventTimeSource memoryManager = new KeyEventTimeSource();
        // Nothing is cached: every get call builds a new ImageLoaders with its own new helper
        // objects, sharing only the context.
        return new ImageLoaders(context, diskLruCacheManager, memoryManager);
    }
}
