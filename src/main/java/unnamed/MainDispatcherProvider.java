/*
 * Supplies three execution targets built once in the constructor and returned unchanged. One is a
 * main-thread executor that posts to a main-looper Handler. Another is a SerialExecutor2 around
 * the given service. The third is a coroutine dispatcher derived from that serial executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainDispatcherProvider implements DispatcherProvider {
    public final Handler mainHandler;
    public final MainThreadExecutor mainExecutor;
    public final SerialExecutor2 dispatcher;
    public final CoroutineDispatcherCompat scope;

    public MainDispatcherProvider(ExecutorService service) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // MainThreadExecutor reads mainHandler through this provider on each execute.
        this.mainExecutor = new MainThreadExecutor(this);
        this.dispatcher = new SerialExecutor2(service);
        // The dispatcher wraps the same serial executor, so work sent through it and through
        // getDispatcher shares the same SerialExecutor2.
        this.scope = ArgChecks.asDispatcher(dispatcher);
    }

    @Override
    public final MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public final CoroutineDispatcherCompat getScope() {
        return scope;
    }

    @Override
    public final SerialExecutor2 getDispatcher() {
        return dispatcher;
    }
}
