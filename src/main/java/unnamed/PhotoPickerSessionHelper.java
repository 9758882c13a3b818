package unnamed;

import android.widget.photopicker.EmbeddedPhotoPickerSession;

/**
 * Holds one helper that marks an embedded photo picker session as no longer visible.
 */
public final class PhotoPickerSessionHelper {
    public static void hideSession(EmbeddedPhotoPickerSession embeddedPhotoPickerSession) {
        embeddedPhotoPickerSession.notifyVisibilityChanged(false);
    }
}
