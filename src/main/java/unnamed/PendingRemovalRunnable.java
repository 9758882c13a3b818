/*
 * Task that first flushes its owner and then, while holding the removal manager's lock, removes
 * each pending entry whose key is in the owner's key set.
 */
package unnamed;

import java.util.Set;

public final class PendingRemovalRunnable implements Runnable {
    public final RemovalOwner owner;

    public PendingRemovalRunnable(RemovalOwner removalOwner) {
        this.owner = removalOwner;
    }

    @Override
    public final void run() {
        RemovalOwner removalOwner = this.owner;
        RemovalOwner listener = removalOwner;
        listener.flush();
        RemovalManager removalManager = removalOwner.manager;
        Set set = removalOwner.keys;
        RemovalManager removalManager2 = removalManager;
        Set keys = set;
        // Holding the lock through both the check and the removal keeps other threads from
        // changing pendingMap between containsKey and remove.
        synchronized (removalManager2.lock) {
            // Without explicit keys, every pending entry is removed.
            Set<RemovalManager.Key> keysSet = keys != null ? keys : removalManager2.pendingMap.keySet();

            for (RemovalManager.Key key : keysSet) {
                // Keys with no pending entry are skipped, so duplicate keys or keys that were
                // already removed do nothing.
                if (removalManager2.pendingMap.containsKey(key)) {
                    RemovalEntry pendingRemoval = (RemovalEntry) removalManager2.pendingMap.get(key);
                    removalManager2.remove(pendingRemoval);
                }
            }
        }
    }
}
