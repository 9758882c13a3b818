/*
 * Camera session callback that, once a session is configured, creates a one-image ImageWriter on
 * its input surface and stores it in a shared holder. The holder's active flag decides whether the
 * writer is kept or closed at once, and a writer already held is closed before being replaced.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

public final class ZslSessionStateCallback extends CameraCaptureSession.StateCallback {
    public final ZslController.WriterHolder holder;

    public ZslSessionStateCallback(ZslController.WriterHolder writerHolder) {
        this.holder = writerHolder;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Surface inputSurface = cameraCaptureSession.getInputSurface();
        // getInputSurface returns null for a session that is not reprocessable, in which case no
        // writer is made.
        if (inputSurface != null) {
            // maxImages is 1, so only one image can be dequeued from this writer at a time.
            ImageWriter newInstance = ImageWriter.newInstance(inputSurface, 1);
            ZslController.WriterHolder writerHolder = this.holder;
            // If the holder is no longer active, the new writer is closed right away so it is not
            // left open without an owner.
            if (writerHolder.active.get()) {
                ImageWriter imageWriter = writerHolder.imageWriter;
                if (imageWriter != null) {
                    AppLogger2.warn("ZslControlImpl", "ImageWriter already existed in the ImageWriter holder. Closing the previous one.");
                    writerHolder.imageWriter.close();
                }
                // The holder now owns the new writer, and it is the one closed if another session
                // configures later.
                writerHolder.imageWriter = newInstance;
            } else {
                newInstance.close();
            }
        }
    }
}
