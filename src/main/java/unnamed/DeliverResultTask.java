/*
 * Task that checks a result and then reports it. validateResult runs first, and the bundle is
 * passed to completeAndNotify only if no FacebookException is thrown; otherwise completeAndNotify
 * receives a null bundle and the exception.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public final class DeliverResultTask implements Runnable {
    public final ResultHandler handler;
    public final PlatformLogger.RequestIdentifier request;
    public final Bundle extras;

    public DeliverResultTask(ResultHandler resultHandler, PlatformLogger.RequestIdentifier requestIdentifier, Bundle bundle) {
        this.handler = resultHandler;
        this.request = requestIdentifier;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        ResultHandler resultHandler = this.handler;
        PlatformLogger.RequestIdentifier requestIdentifier = this.request;
        Bundle bundle = this.extras;
        try {
            resultHandler.validateResult(requestIdentifier, bundle);
            resultHandler.completeAndNotify(requestIdentifier, bundle, null);
        } catch (FacebookException ex) {
            // Only FacebookException is caught; any other exception from either call propagates
            // out of run.
            resultHandler.completeAndNotify(requestIdentifier, null, ex);
        }
    }
}
