/*
 * Background task that starts a ContextWaitWorker thread and blocks for at most 1500 ms until that
 * worker counts down the latch, then reports completion to the callback after execution. The
 * context is held through a WeakReference, so this task alone does not keep it from being
 * collected.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ContextWaitTask extends nl1 {

    public final WeakReference<Context> contextRef;

    public final AppSingletonHolder callback;

    public ContextWaitTask(Context context, AppSingletonHolder callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override // unnamed.nl1
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new ContextWaitWorker(this, countDownLatch)).start();
        try {
            // The await result is ignored, so a timeout and a countdown both return null and lead
            // to the same callback.
            countDownLatch.await(1500L, TimeUnit.MILLISECONDS);
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // unnamed.nl1
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        AppSingletonHolder callback = this.callback;
        // A null callback is allowed; completion is then silent.
        if (callback != null) {
            callback.onTaskFinished();
        }
    }
}
