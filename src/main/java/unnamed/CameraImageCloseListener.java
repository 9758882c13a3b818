/*
 * On each image close, decrements camera.b while holding the lock camera.a and calls close when
 * camera.c is set and the count has reached 0. It then passes the image on to camera.f.
 */
package unnamed;

public final class CameraImageCloseListener implements androidx.camera.core.b.a {
    public final androidx.camera.core.e camera;

    public CameraImageCloseListener(androidx.camera.core.e camera) {
        this.camera = camera;
    }

    @Override
    public final void e(androidx.camera.core.b image) {
        androidx.camera.core.e camera = this.camera;
        ImageCloseCallback listener;
        synchronized (camera.a) {
            camera.b = camera.b - 1;
            if (camera.c && camera.b == 0) {
                camera.close();
            }
            listener = camera.f;
        }

        // The callback is read under the lock but called after the lock is released, so it never
        // runs while holding camera.a; a null callback is skipped.
        if (listener != null) {
            listener.e(image);
        }
    }
}
