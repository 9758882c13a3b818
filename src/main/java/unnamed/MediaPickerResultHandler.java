package unnamed;

import android.content.Intent;

import java.util.LinkedHashMap;

public final class MediaPickerResultHandler implements StoreFactory, ResultCallback {
    @Override
    public Object newResultStore() {
        // An insertion-ordered map serves as the result store.
        return new LinkedHashMap<>();
    }

    @Override
    public void onActivityResult(Object res) {
        ActivityResultData result = (ActivityResultData) res;
        result.getClass();

        int resultCode = result.resultCode;
        // -1 is Activity.RESULT_OK. Any other code is logged and ends here.
        if (resultCode != -1) {
            AppLogger.INSTANCE.debug("Failed picking media.");
            return;
        }

        Intent data = result.data;
        if (data != null) {
            data.getClipData();
        }
    }
}
