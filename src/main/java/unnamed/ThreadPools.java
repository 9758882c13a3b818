/*
 * Sets up the app's coroutine domains in the constructor. The default scope joins a job with the
 * main dispatcher. The IO pool runs on a cached thread pool. Four more scopes come from
 * SingleThreadDispatcherFactory under the names r1, r2, r3 and rM. The static sharedExecutor wraps
 * the executor already held by ExecutorHolder.
 */
package unnamed;

import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;

public final class ThreadPools {
    public static final SharedExecutorHolder sharedExecutor = new SharedExecutorHolder(ExecutorHolder.holder.executor);
    public final CoroutineDomain defaultScope;
    public final CoroutineDomain ioPool;
    public final CoroutineDomain mainPool;
    public final CoroutineDomain pool1;
    public final CoroutineDomain pool2;
    public final CoroutineDomain pool3;

    public ThreadPools() {
        ScopeJob job = DefaultDispatcherHolder.get();
        // Read for its class initialization side effect
        DefaultScheduler defaultDispatcher = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcher2.mainDispatcher;
        // The job and main dispatcher are merged into one context, so defaultScope's coroutines
        // run on the main dispatcher under that job.
        CoroutineContext context = CoroutineContext.Element.a.c(job, mainDispatcher);
        this.defaultScope = new CoroutineDomain(new ContextScope(context), mainDispatcher);
        // r1 and r3 are created with 8 and r2 and rM with null; these values are passed through as
        // given.
        this.pool1 = SingleThreadDispatcherFactory.createNamedScope(8, "r1");
        // A cached pool starts threads on demand and reuses idle ones, so IO work is not limited
        // to a fixed thread count.
        this.ioPool = SingleThreadDispatcherFactory.createScope(Executors.newCachedThreadPool(new NamedThreadFactory("rIo", null)));
        this.pool2 = SingleThreadDispatcherFactory.createNamedScope(null, "r2");
        this.pool3 = SingleThreadDispatcherFactory.createNamedScope(8, "r3");
        this.mainPool = SingleThreadDispatcherFactory.createNamedScope(null, "rM");
    }
}
