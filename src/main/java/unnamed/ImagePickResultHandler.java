/*
 * Handles a picked image Uri. i1j.setBackgroundMode(true) runs on every result, and the Uri goes
 * to picker.sendFileMessage only when it is non-null and picker.c() returns true.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;

public final class ImagePickResultHandler implements ActivityResultCallback {
    public final ude picker;

    @Override
    public final void onActivityResult(Object o) {
        Uri image = (Uri) o;
        i1j.setBackgroundMode(true);
        if (image != null && this.picker.c()) {
            this.picker.sendFileMessage(image);
        }
    }

    public ImagePickResultHandler(ude fragment) {
        this.picker = fragment;
    }
}
