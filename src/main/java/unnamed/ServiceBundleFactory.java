/*
 * Builds a new ServiceBundle on every get, pulling one value from each of four providers:
 * executor, work-spec store, dispatcher factory and network monitor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceBundleFactory implements InstanceFactory {
    public final ValueProvider2<Executor> executorProvider;
    public final ValueProvider2<WorkSpecStore> dbProvider;
    public final DispatcherFactory clockProvider;
    public final ValueProvider2<NetworkMonitor> networkProvider;

    public ServiceBundleFactory(ValueProvider2 valueProvider, ValueProvider2 valueProvider2, DispatcherFactory dispatcherFactory, ValueProvider2 valueProvider3) {
        this.executorProvider = valueProvider;
        this.dbProvider = valueProvider2;
        this.clockProvider = dispatcherFactory;
        this.networkProvider = valueProvider3;
    }

    @Override
    public final Object get() {
        // The dispatcher factory's value is cast to ViewEventListener, so any other type throws
        // ClassCastException here.
        return new ServiceBundle(executorProvider.get(), dbProvider.get(), (ViewEventListener) clockProvider.get(), networkProvider.get());
    }
}
