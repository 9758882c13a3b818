/*
 * Counts a seconds counter down inside a dialog. Each run formats the remaining seconds into the
 * message view, decrements the counter, and schedules itself again. It stops once the counter
 * drops below zero or the dialog is no longer showing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicLong;

public final class CountdownUpdater implements Runnable {
    /**
     * Passed in by the caller, so whoever built it shares the counter.
     */
    public final AtomicLong remainingSeconds;
    public final androidx.appcompat.app.b dialog;
    public final CustomDialogView messageView;
    public final Context context;
    public final Handler handler;

    public CountdownUpdater(AtomicLong remainingSeconds, androidx.appcompat.app.b dialog, CustomDialogView messageView, Context context, Handler handler) {
        this.remainingSeconds = remainingSeconds;
        this.dialog = dialog;
        this.messageView = messageView;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void run() {
        AtomicLong remaining = this.remainingSeconds;
        long seconds = remaining.get();
        Handler handler = this.handler;
        // Re-posts itself every second while time remains and the dialog is visible.
        if (seconds >= 0 && dialog.isShowing()) {
            CharSequence sequence = ThreadContextUtils.formatRemaining(context, seconds);
            messageView.setMessage(sequence);
            remaining.decrementAndGet();
            handler.postDelayed(this, 1000L);
            return;
        }
        // Removes any still-pending post of this runnable from the handler, so no further ticks
        // run.
        handler.removeCallbacks(this);
    }
}
