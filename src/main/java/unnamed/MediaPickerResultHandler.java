/*
 * Handles a media-pick activity result. A non-OK result is logged at debug level; for an OK
 * result, the clip data of the returned intent is read.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.LinkedHashMap;

public final class MediaPickerResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Each call returns a new, empty LinkedHashMap, which keeps insertion order.
     */
    public Object newResultStore() {
        return new LinkedHashMap<>();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        // Any other code is logged and ends here.
        if (resultCode != Activity.RESULT_OK) {
            AppLogger.INSTANCE.debug("Failed picking media.", null);
            return;
        }

        Intent data = result.getData();
        // An OK result can still carry a null intent, so the intent is checked before its clip
        // data is read.
        if (data != null) {
            data.getClipData();
        }
    }
}
