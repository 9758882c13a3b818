/*
 * Runs two actions once, at the first pre-draw of a view. It unregisters itself, posts one action
 * to the main looper and puts the other at the front of the queue, so preDrawRunnable runs before
 * frontRunnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OncePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PostedDrawAction frontRunnable;
    public final PriorityDrawAction preDrawRunnable;
    public final AtomicReference<View> viewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OncePreDrawListener(View view, PostedDrawAction postedDrawAction, PriorityDrawAction priorityDrawAction) {
        this.viewRef = new AtomicReference<>(view);
        this.frontRunnable = postedDrawAction;
        this.preDrawRunnable = priorityDrawAction;
    }

    @Override
    public final boolean onPreDraw() {
        // Clearing the reference atomically means only the first call does the work; later calls
        // just let drawing continue.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.frontRunnable);
        this.handler.postAtFrontOfQueue(this.preDrawRunnable);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
