/*
 * Thread factory that wraps each runnable in a TaskRunnableAdapter and builds the thread with the
 * platform default factory. It names the thread with a fixed prefix plus a number taken from the
 * shared counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingThreadFactory implements ThreadFactory {
    public final AtomicLong threadCounter;

    public CountingThreadFactory(AtomicLong atomicLong) {
        this.threadCounter = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicLong atomicLong = this.threadCounter;
        Thread thread = Executors.defaultThreadFactory().newThread(new TaskRunnableAdapter(runnable));
        // getAndIncrement gives each thread a distinct suffix even when threads are made
        // concurrently; with the counter at 0, successive names end in 0, 1, 2.
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + atomicLong.getAndIncrement());
        return thread;
    }
}
