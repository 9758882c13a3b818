/*
 * Builds a CacheHolder from a component container, passing in this order: the Context, the key
 * from AuthProvider, a set provider of ComponentSetEntry, a provider of ProvidedComponent, and the
 * Executor qualified by the stored ComponentProvider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceComponentFactory implements ValueMapper2 {
    public final ComponentProvider transportRuntimeProvider;

    public ServiceComponentFactory(ComponentProvider componentProvider) {
        this.transportRuntimeProvider = componentProvider;
    }

    @Override // unnamed.ValueMapper2
    public final Object apply(ComponentContainer componentContainer) {
        // Each looked-up instance is cast, so a registration of the wrong type fails here with
        // ClassCastException.
        return new CacheHolder((Context) componentContainer.get(Context.class), ((AuthProvider) componentContainer.get(AuthProvider.class)).getKey(), componentContainer.getSetProvider(ComponentProvider.of(ComponentSetEntry.class)), componentContainer.getProvider(ProvidedComponent.class), (Executor) componentContainer.getQualified(this.transportRuntimeProvider));
    }
}
