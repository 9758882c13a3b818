/*
 * Result listener called when an animation composition result arrives. It removes its key from the
 * shared pending-task map and sets its flag to true. Once that map is empty, it notifies idle
 * listeners with true.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveAndNotifyCallback implements ResultListener {
    public final String cacheKey;
    public final AtomicBoolean resultCalled;

    public RemoveAndNotifyCallback(String cacheKey, AtomicBoolean resultCalled) {
        this.cacheKey = cacheKey;
        this.resultCalled = resultCalled;
    }

    @Override
    public final void onResult(Object obj) {
        AnimationComposition composition = (AnimationComposition) obj;
        HashMap taskCache = PendingRequests.taskCache;
        taskCache.remove(this.cacheKey);
        this.resultCalled.set(true);
        // the last pending task notifies that the cache is idle
        if (taskCache.size() == 0) {
            PendingRequests.notifyIdleListeners(true);
        }
    }
}
