/*
 * Prefetch callback that asks the given prefetcher for consecutive indices starting at from. It
 * first switches to a non-observable snapshot built from the current one and then restores it.
 * After that it makes one prefetch call per counted item, using the prefetcher's own count or 2
 * when that count is -1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedRangeAction implements Function1 {

    public final ErrorUiState owner;
    public final int from;

    public IndexedRangeAction(ErrorUiState errorUiState, int i) {
        owner = errorUiState;
        from = i;
    }

    @Override
    public final Object invoke(Object obj) {
        IndexPrefetcher prefetcher = (IndexPrefetcher) obj;
        PersistentMapOwnership holder = ((PersistentMapOwnership.SnapshotCompanion) null).current();

        Function1 keepAlive = holder != null ? holder.readObserver() : null;
        PersistentMapOwnership oldSnapshot = ((PersistentMapOwnership.SnapshotCompanion) null).makeCurrentNonObservable(holder);
        ((PersistentMapOwnership.SnapshotCompanion) null).restoreNonObservable(holder, oldSnapshot, keepAlive);

        // An unset count (-1) falls back to two items
        int count = prefetcher.getPrefetchCount() == -1 ? 2 : prefetcher.getPrefetchCount();
        // Example: with from set to 10 and a count of 2, this prefetches 10 and 11. A count of 0,
        // or any negative count other than -1, prefetches nothing.
        for (int i = 0; i < count; i++) {
            prefetcher.prefetch(from + i);
        }
        return Unit.INSTANCE;
    }
}
