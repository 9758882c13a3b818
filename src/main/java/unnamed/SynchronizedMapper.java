/*
 * Calls the factory with the input, adds the returned ownership's id to the shared openIds under
 * the shared lock, and returns that ownership.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SynchronizedMapper implements Function1 {
    public final Function1 factory;

    public SynchronizedMapper(Function1 function1) {
        this.factory = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        PersistentMapOwnership ownership = (PersistentMapOwnership) this.factory.invoke((SnapshotInput) obj);
        synchronized (PersistentMapMutation.lock) {
            // openIds is replaced by the result of plus, not changed in place. Holding the lock
            // keeps two callers from each building on the old value and losing an id.
            PersistentMapMutation.openIds = PersistentMapMutation.openIds.plus(ownership.getId());
        }
        return ownership;
    }
}
