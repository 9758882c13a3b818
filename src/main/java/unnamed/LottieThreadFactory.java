/*
 * Creates named, non-daemon, maximum-priority threads for Lottie work, placed in the security
 * manager's thread group or, when there is none, in the group of the thread that built the
 * factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadIndex = new AtomicInteger(1);
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        // The static counter gives each factory its own number: the first factory uses the prefix
        // lottie-1-thread-, so its threads are lottie-1-thread-1, lottie-1-thread-2 and so on.
        this.namePrefix = "lottie-" + threadCounter.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadIndex;
        String valueOf = this.namePrefix + atomicInteger.getAndIncrement();
        ThreadGroup threadGroup = this.group;
        Thread thread = new Thread(threadGroup, runnable, valueOf, 0L);
        thread.setDaemon(false);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
