/*
 * Settles a queued initialization request. If its parameters match the ones in use, it copies the
 * new log level, a copy of the cache config and the app version into the current parameters, then
 * posts a success callback. Otherwise it posts a failure callback. Both outcomes are posted
 * through AppLogger2.post rather than called directly.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class QueuedInitTask implements Callable {
    public final InitCanceledHandler callback;
    public final SdkInitParams params;

    public QueuedInitTask(SdkInitParams sdkInitParams, InitCanceledHandler initCanceledHandler) {
        this.params = sdkInitParams;
        this.callback = initCanceledHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SendbirdChat.instance.getClass();
        SdkInitParams params = this.params;
        boolean isSameParams = SendbirdChat.isSameInitParams(params);
        InitCanceledHandler initCanceledHandler = this.callback;
        if (isSameParams) {
            InitParamsRef paramsRef = SendbirdChat.initParamsRef;
            // With no reference held, nothing is updated but success is still posted.
            if (paramsRef != null) {
                InitState state = paramsRef.state;
                // Records that the parameters were updated; compareAndSet makes this a one-time
                // flip from false to true.
                state.paramsUpdated.compareAndSet(false, true);
                SdkInitParams current = state.params;
                Logger2.debug("updateParams: " + params + ", current: " + current);
                current.logLevel = params.logLevel;
                current.localCacheConfig = CacheConfigs.copy(params.localCacheConfig, 0L, null, 31);
                current.appVersion = params.appVersion;
                state.environment.handler.getClass();
            }
            Logger2.info("firing onInitSucceed() for queued init.");
            AppLogger2.post(new InitSucceededRunnable(initCanceledHandler, 0), initCanceledHandler);
        } else {
            Logger2.info("firing onInitFailed() for queued init (different params).");
            AppLogger2.post(new InitFailedRunnable(initCanceledHandler), initCanceledHandler);
        }
        return Unit.INSTANCE;
    }
}
