/*
 * Stop callback for a camera preview session. It detaches the session from the owning view's
 * atomic reference, marks it idle if it was still current, cancels its pending future, and removes
 * it from the camera state.
 */
package unnamed;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class PreviewStopRunnable implements androidx.camera.view.c.a {
    public final PreviewView.a owner;
    public final androidx.camera.view.a session;
    public final CameraHandle future;

    public PreviewStopRunnable(PreviewView.a owner, androidx.camera.view.a session, CameraHandle future) {
        this.owner = owner;
        this.session = session;
        this.future = future;
    }

    @Override
    public final void a() {
        androidx.camera.view.a current;
        AtomicReference<androidx.camera.view.a> atomicReference = this.owner.this$0.g;
        // Clears the reference only while it still holds this session. If another session has
        // replaced it, the loop exits without marking anything idle, but the cleanup below still
        // runs.
        do {
            current = this.session;
            if (atomicReference.compareAndSet(current, null)) {
                current.b(PreviewView.e.IDLE);
                break;
            }
        } while (atomicReference.get() == current);
        Future<?> future = current.e_3;
        if (future != null) {
            // `cancel(false)` does not interrupt work that is already running; clearing the field
            // afterwards prevents a second cancel.
            future.cancel(false);
            current.e_3 = null;
        }
        // Runs whether or not the compare-and-set succeeded, so the session always leaves the
        // camera state.
        this.future.getState().removeSession(current);
    }
}
