/*
 * Runs one of two background jobs chosen by kind. Kind 0 runs a check on an AnrDetectorImpl, and
 * any other kind starts a ProfileInstallRunnable for a Context. The payload must match the kind,
 * or the cast in run throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public BackgroundTaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnrDetectorImpl.runCheck((AnrDetectorImpl) this.payload);
                return;
            default:
                Context context = (Context) this.payload;
                // Each run makes a new executor with zero core threads and at most one thread.
                // Queuing the task starts its single worker, and with a keep-alive of zero that
                // worker ends once the task is done.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ProfileInstallRunnable(context));
                return;
        }
    }
}
