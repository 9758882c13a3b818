/*
 * Runs one of two deferred jobs chosen by mode: mode 0 flushes a marked pending value from a
 * PendingValueHolder into its store, and any other mode flips a Dispatcher3's recording indicator
 * while its recorder is RECORDING.
 */
package unnamed;

import android.widget.ImageView;

public final class DelayedActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedActionRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int type = this.mode;
        int flag = 0;
        Object target = this.target;
        switch (type) {
            case 0: {
                PendingValueHolder ui = (PendingValueHolder) target;
                String start;
                // The mark is tested and cleared under the reference's lock, so only one run takes
                // a given pending value; the store write happens after the lock is released.
                synchronized (ui.pendingValue) {
                    if (ui.pendingValue.isMarked()) {
                        start = ui.pendingValue.getReference();
                        ui.pendingValue.set(start, false);
                        flag = 1;
                    } else {
                        start = null;
                    }
                }
                if (flag != 0) {
                    ui.store.write(ui.key, start);
                }
                return;
            }
            default: {
                Dispatcher3 overlay = (Dispatcher3) target;
                if (overlay.recorder.state == Recorder.State.RECORDING) {
                    // flag is still 0 here, which equals View.VISIBLE, while 8 equals View.GONE.
                    ImageView indicator = overlay.overlayBinding.recordingIndicator;
                    // toggles between GONE and VISIBLE
                    indicator.setVisibility(indicator.getVisibility() != 8 ? 8 : flag);
                }
                return;
            }
        }
    }
}
