/*
 * A Runnable whose kind decides what run does with target and payload. Kind 0 stores payload as
 * the new value of an ObservableValue and notifies its listener with the old and new values only
 * when they differ by equals. Any other kind passes payload, as a Surface, to a
 * VideoEncoderSession's surface listener.
 */
package unnamed;

import android.view.Surface;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable4(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ObservableValue self = (ObservableValue) target;
                Object old = self.value;
                // The new value is stored before the comparison, so it is written even when
                // unchanged; only the listener call is skipped.
                self.value = payload;
                if (old.equals(payload)) return;
                self.listener.onChanged(old, payload);
                break;
            }
            default: {
                VideoEncoderSession self = (VideoEncoderSession) target;
                Surface surface = (Surface) payload;
                self.surfaceListener.onSurface(surface);
                break;
            }
        }
    }
}
