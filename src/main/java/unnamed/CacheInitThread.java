/*
 * Thread that takes the cache's monitor, opens the condition variable and then calls b.j on the
 * cache while still holding that monitor.
 */
package unnamed;

import android.os.ConditionVariable;

import androidx.media3.datasource.cache.b;

public final class CacheInitThread extends Thread {
    public final b cache;
    public final ConditionVariable initialized;

    public CacheInitThread(b cache, ConditionVariable conditionVariable) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cache;
        this.initialized = conditionVariable;
    }

    @Override
    public final void run() {
        synchronized (this.cache) {
            // The condition is opened only after the lock is taken, so a waiter that is released
            // and then synchronizes on the same cache blocks until j returns.
            this.initialized.open();
            b.j(this.cache);
            this.cache.b.getClass();
        }
    }
}
