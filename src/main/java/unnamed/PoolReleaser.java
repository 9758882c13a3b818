/*
 * Size-limited LRU cache that, when an entry is removed, offers its key to PooledModelCache.Key's
 * queue while holding that queue's lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PoolReleaser extends LruCache {
    @Override
    public final void entryRemoved(Object num, Object aVar) {
        PooledModelCache.Key key = (PooledModelCache.Key) num;
        key.getClass();
        ArrayDeque queue = ((PooledModelCache.Key) null).queue;
        synchronized (queue) {
            queue.offer(key);
            return;
        }
    }

    public PoolReleaser(long maxSize) {
        super(maxSize);
    }
}
