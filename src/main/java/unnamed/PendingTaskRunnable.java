/*
 * Runnable whose action is picked by kind. Kind 0 removes a capture callback from a camera host's
 * registry. Kind 1 removes an observer from a video encoder's input buffer. Any other kind fetches
 * the previous page of a paged list.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PendingTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                CameraCaptureHost captureHost = (CameraCaptureHost) obj2;
                captureHost.callbackRegistry.callbacks.remove((CaptureChecker.Callback) obj);
                return;
            case 1:
                VideoEncoder.InputBuffer inputBuffer = (VideoEncoder.InputBuffer) obj2;
                inputBuffer.observers.remove((ObservableSource.Observer) obj);
                return;
            default:
                PagedListIterator pagedListIterator = (PagedListIterator) obj2;
                PagerRecyclerView.b pagerState = (PagerRecyclerView.b) obj;
                // The pager state's h flag is cleared in finally whether the fetch succeeds or
                // throws; an exception from the fetch is dropped.
                AtomicBoolean atomicBoolean = pagerState.h;
                try {
                    pagedListIterator.fetchPrevious();
                    return;
                } catch (Exception unused) {
                    return;
                } finally {
                    atomicBoolean.set(false);
                }
        }
    }
}
