/*
 * When run, posts a DelayedActionRunnable built from the dispatcher with argument 1 to the main
 * looper, so that work runs on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PostToMainThreadTask implements Runnable {
    public final Dispatcher3 dispatcher;

    public PostToMainThreadTask(Dispatcher3 dispatcher3) {
        this.dispatcher = dispatcher3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new Handler(Looper.getMainLooper()).post(new DelayedActionRunnable(this.dispatcher, 1));
    }
}
