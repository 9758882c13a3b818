/*
 * Runs when a request finishes. It logs the listener and the monitor at debug level, then removes
 * the future from the monitor's futures so the monitor stops tracking it.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestDoneRunnable implements Runnable {
    public final ListenableFuture future;
    public final RequestMonitor.Listener listener;
    public final RequestMonitor owner;

    public RequestDoneRunnable(RequestMonitor requestMonitor, RequestMonitor.Listener listener, ListenableFuture listenableFuture) {
        this.owner = requestMonitor;
        this.listener = listener;
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        Log.d("RequestMonitor", "RequestListener " + this.listener + " done " + this.owner);
        this.owner.futures.remove(this.future);
    }
}
