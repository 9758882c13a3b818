/*
 * An immutable holder that bundles a configuration, a store, a listener and an enabled flag behind
 * ManagedStore, with one TimestampHolder shared by the whole class.
 */
package unnamed;

public final class ManagedConfigStore implements ManagedStore {
    public static final TimestampHolder sFactory = new TimestampHolder();
    public final us6 config;
    public final ActionPayload store;
    public final hyk low;
    public final q3k.a listener;
    public final boolean enabled;

    public ManagedConfigStore(us6 config, ActionPayload store, hyk low, q3k.a listener, boolean enabled) {
        this.config = config;
        this.store = store;
        this.low = low;
        this.listener = listener;
        this.enabled = enabled;
    }
}
