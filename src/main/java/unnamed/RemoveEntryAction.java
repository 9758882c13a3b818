/*
 * Deferred action that removes one integer key from a ResultCache's entries while holding the
 * cache's own lock. The ErrorCode given to the constructor is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveEntryAction implements Function0 {
    public final ResultCache owner;
    public final int key;

    public RemoveEntryAction(ResultCache resultCache, int i, ErrorCode errorCode) {
        this.owner = resultCache;
        this.key = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResultCache this$0 = this.owner;
        int i = this.key;
        this$0.validator.getClass();
        // Locking on the cache object orders this removal with any other code that synchronizes on
        // the same cache.
        synchronized (this$0) {
            this$0.entries.remove(i);
        }
        return Unit.INSTANCE;
    }
}
