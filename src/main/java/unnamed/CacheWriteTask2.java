/*
 * Callable that, holding the holder's lock and then the store's lock, writes one request stamped
 * with the current time and keyed by the holder's key provider; it always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CacheWriteTask2 implements Callable {
    public final CacheHolder repository;

    public CacheWriteTask2(CacheHolder cacheHolder) {
        this.repository = cacheHolder;
    }

    @Override
    public final Object call() {
        CacheHolder cacheHolder = this.repository;
        // Locks nest in a fixed order, holder first and store second; the timestamp and key are
        // read inside the outer lock.
        synchronized (cacheHolder) {
            CacheStore2 cacheStore2 = (CacheStore2) cacheHolder.store.get();
            long currentTimeMillis = System.currentTimeMillis();
            String key = cacheHolder.keyProvider.get().key();
            synchronized (cacheStore2) {
                cacheStore2.writer.write(new CacheWriteRequest(cacheStore2, CacheStore2.formatTimestamp(currentTimeMillis), key, new ValueHolder4.Key(key)));
            }
        }
        return null;
    }
}
