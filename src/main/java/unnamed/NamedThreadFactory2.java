/*
 * Creates threads from the platform's default factory. Each thread runs its task inside a
 * ThreadInitRunnable that receives this factory, so the stored priority and thread policy go along
 * with the task.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String threadNamePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String threadNamePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadNamePrefix = threadNamePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(new ThreadInitRunnable(1, this, runnable));
        Locale locale = Locale.ROOT;
        // The counter starts at 0 and all calls share it. A prefix "io" gives "io Thread #0", then
        // "io Thread #1", and getAndIncrement keeps the numbers unique across threads.
        newThread.setName(this.threadNamePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
