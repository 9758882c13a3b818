/*
 * Forwards each image-available event from an ImageReader to an executor, which runs an
 * ImageAvailableTask for the wrapped source and callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements android.media.ImageReader.OnImageAvailableListener {
    public final ImageReaderProxy imageSource;
    public final Executor executor;
    public final ImageCaptureResult.ImageCaptureListener callback;

    public ImageAvailableListener(ImageReaderProxy imageSource, Executor executor, 
            ImageCaptureResult.ImageCaptureListener callback) {
        this.imageSource = imageSource;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(android.media.ImageReader reader) {
        ImageReaderProxy source = this.imageSource;
        Executor exec = this.executor;
        ImageCaptureResult.ImageCaptureListener cb = this.callback;
        
        // The closed check and the task submission happen together under closeLock, so they are
        // atomic against code that sets closed while holding the same lock. Events that arrive
        // after close are dropped.
        synchronized (source.closeLock) {
            if(!source.closed) {
                exec.execute(new ImageAvailableTask(source, cb));
            }
        }
    }
}
