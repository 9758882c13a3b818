/*
 * Reacts only to the first draw of the given view: it adds an OnGlobalLayoutOnce listener to that
 * view and posts the task at the front of the main thread's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final Handler mainHandler;
    public final DelayedTask runnable;
    public final AtomicReference<View> viewRef;

    public OnDrawOnceListener(View view, DelayedTask runnable) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference<>(view);
        this.runnable = runnable;
    }

    @Override
    public final void onDraw() {
        // getAndSet(null) lets exactly one onDraw call, even among racing threads, see the view;
        // every later call finds null and does nothing.
        View view = this.viewRef.getAndSet(null);
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutOnce(this, view));
            this.mainHandler.postAtFrontOfQueue(this.runnable);
        }
    }
}
