/*
 * Runnable that runs one of two deferred jobs chosen by kind: kind 0 marks a DeferredTarget ready
 * and refreshes it, and any other kind posts a HandlerCallback built from a MainThreadDispatcher
 * onto that dispatcher's main handler. target must be of the type matching kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class DeferredRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable3(Object delegate, int arg) {
        this.kind = arg;
        this.target = delegate;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target1 = this.target;
        switch (kind) {
            case 0:
                DeferredTarget deferred = (DeferredTarget) target1;
                // ready is set first so refresh runs with it already true.
                deferred.ready = true;
                deferred.refresh();
                return;
            default:
                MainThreadDispatcher dispatcher = (MainThreadDispatcher) target1;
                Object lambdaTarget = dispatcher;
                dispatcher.getClass();
                HandlerCallback callback = new HandlerCallback(dispatcher);
                Handler handler = (Handler) dispatcher.mainHandler.getValue();
                Objects.requireNonNull(callback);
                // The lambda runs later on the handler's thread and passes the dispatcher to
                // callback.invoke.
                handler.post(() -> callback.invoke(lambdaTarget));
                return;
        }
    }
}
