/*
 * A single listener class that serves two unrelated callers through one target. As an image
 * capture listener, its target is an n92 that receives either the latest image or a failure. As a
 * y7e, its target is an lt0 fragment, and a tap on a user there opens a channel dialog.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

public final class ImageCallbackHandler implements y7e, ImageCaptureResult.ImageCaptureListener {
    public final Object target;

    public ImageCallbackHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onImageAcquired(ImageCaptureResult imageCaptureResult) {
        n92 callback = (n92) this.target;
        try {
            androidx.camera.core.c imageProxy = imageCaptureResult.acquireLatestImage();
            if (imageProxy != null) {
                callback.b(imageProxy);
            } else {
                uxf request = callback.a;
                if (request != null) {
                    int i = request.a;
                    ImageCaptureException exception = new ImageCaptureException("Failed to acquire latest image", null);
                    callback.d(new xl0(i, exception));
                }
            }
        } catch (IllegalStateException e) {
            uxf request2 = callback.a;
            if (request2 != null) {
                int i2 = request2.a;
                ImageCaptureException exception2 = new ImageCaptureException("Failed to acquire latest image", e);
                callback.d(new xl0(i2, exception2));
            }
        }
    }

    @Override
    public void d(View view, int i, Object obj) {
        lt0 fragment = (lt0) this.target;
        User2 user2 = (User2) obj;
        BaseBundle arguments = fragment.getArguments();
        // With no arguments the profile dialog is allowed; otherwise the argument takes priority
        // over the config default.
        boolean useUserProfile = arguments == null || arguments.getBoolean("KEY_USE_USER_PROFILE", ChatConfigProvider.config.useUserProfile);
        if (fragment.getContext() == null || ResourceHolder.instance == null || !useUserProfile) {
            return;
        }
        // True when the tapped user is not the current user.
        boolean z = !user2.data.userId.equals(ResourceHolder.instance.currentUser().getUserId());
        Context context = fragment.getContext();
        ((BottomSheetContentView) fragment.d).getClass();
        ChannelDialogs.showChannelDialog(context, user2, z, false);
    }
}
