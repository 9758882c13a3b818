package unnamed;

/**
 * Forwards results to a delegate listener, passing the wrapped image instead of the received one.
 */
public final class CameraCallbackForwarder implements ImageCaptureResult.ImageCaptureListener {
    public final androidx.camera.core.e camera;
    public final ImageCaptureResult.ImageCaptureListener delegate;

    public CameraCallbackForwarder(
            androidx.camera.core.e camera,
            ImageCaptureResult.ImageCaptureListener delegate) {
        this.camera = camera;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ImageCaptureResult result) {
        androidx.camera.core.e wrapped = camera;
        delegate.onResult(wrapped);
    }
}
