/*
 * Provider whose get builds a new PlayerFactory on each call from the held context, the current
 * value of configProvider and a new ScatterMapUtils.
 */
package unnamed;

import android.content.Context;

public final class PlayerFactoryProvider implements SubscriptionHandle {
    public final ContextHolder contextHolder;
    public final DoubleCheckProvider configProvider;

    public PlayerFactoryProvider(ContextHolder contextHolder, DoubleCheckProvider doubleCheckProvider, SnapshotStateHelper snapshotStateHelper) {
        this.contextHolder = contextHolder;
        this.configProvider = doubleCheckProvider;
    }

    @Override
    public final Object get() {
        return new PlayerFactory((Context) this.contextHolder.context, (ServiceConfig) this.configProvider.get(), new ScatterMapUtils());
    }
}
