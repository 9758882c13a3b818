/*
 * Builds coroutine scopes backed by executors. createNamedScope uses a new single-thread executor
 * whose thread factory gets the name and number. createScope wraps any executor in a dispatcher
 * and combines it with a new parent job and the default context.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;

public final class SingleThreadDispatcherFactory implements ScopeFactory {
    public static final SingleThreadDispatcherFactory INSTANCE = new SingleThreadDispatcherFactory();

    public static final CoroutineDomain createNamedScope(Integer num, String str) {
        return createScope(Executors.newSingleThreadExecutor(new NamedThreadFactory(str, num)));
    }

    public static final CoroutineDomain createScope(ExecutorService executorService) {
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executorService);
        return new CoroutineDomain(ScopeBuilder.create(CoroutineContext.Element.a.c(ParentJobs.create(), ScopeDefaults.defaultContext).f0(dispatcher)), dispatcher);
    }
}
