/*
 * Runnable that registers one provider with a lazily built set while holding the set's monitor.
 */
package unnamed;

public final class AddToListTask implements Runnable {
    public final LazyUnmodifiableSet item;
    public final Provider queue;

    public AddToListTask(LazyUnmodifiableSet provider, Provider defaultSet) {
        this.item = provider;
        this.queue = defaultSet;
    }

    @Override
    public final void run() {
        LazyUnmodifiableSet provider = this.item;
        Provider defaultSet = this.queue;
        synchronized (provider) {
            // While cachedSet is null the provider is queued in providers; after that, get() runs
            // at once and its value is added to the set.
            if (provider.cachedSet == null) {
                provider.providers.add(defaultSet);
            } else {
                provider.cachedSet.add(defaultSet.get());
            }
        }
    }
}
