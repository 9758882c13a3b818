/*
 * Runnable that calls e() on the captured camera object, then clears the state's inUse flag, then
 * closes the state's ImageWriter if one is set.
 */
package unnamed;

import android.media.ImageWriter;

public final class ImageWriterCloser implements Runnable {
    public final androidx.camera.core.e camera;
    public final ReprocessingWriter.State state;

    public ImageWriterCloser(androidx.camera.core.e eVar, ReprocessingWriter.State state) {
        this.camera = eVar;
        this.state = state;
    }

    @Override
    public final void run() {
        this.camera.e();
        // inUse is cleared before the writer is closed.
        this.state.inUse.set(false);
        ImageWriter imageWriter = this.state.imageWriter;
        // A null writer means there is nothing to close.
        if (imageWriter != null) {
            imageWriter.close();
        }
    }
}
