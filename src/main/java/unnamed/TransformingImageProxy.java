/*
 * Image reader wrapper that passes every call to a delegate and adds capture tags to each acquired
 * image. When a pending request is set, its tag key and first tag value go onto the next image
 * only. Each image is wrapped in a SizedImageProxy with the image's own width and height, and with
 * metadata that holds the tags and the image's timestamp. Listeners are wrapped together with this
 * object before they are set on the delegate.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class TransformingImageProxy implements ImageCaptureResult {
    /**
     * Set from outside, read once by transform, and cleared after the next image is wrapped.
     */
    public CaptureRequestInfo pendingTransform;
    public final ImageCaptureResult delegate;

    public TransformingImageProxy(ImageCaptureResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public final androidx.camera.core.c acquireLatestImage() {
        // A null result from the delegate passes through transform unchanged.
        return transform(this.delegate.acquireLatestImage());
    }

    @Override
    public final int getImageFormat() {
        return this.delegate.getImageFormat();
    }

    @Override
    public final void clearOnImageAvailableListener() {
        this.delegate.clearOnImageAvailableListener();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final int getMaxImages() {
        return this.delegate.getMaxImages();
    }

    @Override
    public final void setOnImageAvailableListener(ImageCaptureResult.ImageCaptureListener listener, Executor executor) {
        ForwardingImageListener forwardingListener = new ForwardingImageListener(this, listener);
        this.delegate.setOnImageAvailableListener(forwardingListener, executor);
    }

    @Override
    public final androidx.camera.core.c acquireNextImage() {
        return transform(this.delegate.acquireNextImage());
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    public final SizedImageProxy transform(androidx.camera.core.c image) {
        if (image == null) {
            // When no image is available, null is returned and the pending tags are kept for the
            // next image.
            return null;
        } else {
            CaptureTags xform;
            if (this.pendingTransform == null) {
                xform = CaptureTags.EMPTY;
            } else {
                CaptureRequestInfo pending = this.pendingTransform;
                // Only the first tag value is used; an empty tagValues list throws
                // IndexOutOfBoundsException.
                Pair pair = new Pair<>(pending.tagKey, pending.tagValues.get(0));
                xform = CaptureTags.EMPTY;
                ArrayMap output = new ArrayMap<>();
                output.put((String) pair.first, pair.second);
                // For example, tagKey "k" with values [7, 9] gives the tags {k=7}.
                xform = new CaptureTags(output);
            }

            // the pending tags apply only to the next image
            this.pendingTransform = null;
            // The timestamp is taken from the image's info, so the wrapper keeps the original
            // capture time.
            return new SizedImageProxy(image, new Size(image.getWidth(), image.getHeight()), new CapturedImageInfo(new ImageMetadata(null, xform, image.g1().getTimestamp())));
        }
    }
}
