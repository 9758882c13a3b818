/*
 * Consumer for a profiling result that records its trigger as an empty marker file for one
 * session, through the session file manager. The file name comes from the trigger type, and an
 * existing file is left as it is.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class TriggerFileWriter implements Consumer {

    public final SessionFileManager fileManager;

    public final String sessionId;

    public TriggerFileWriter(SessionFileManager sessionFileManager, String str) {
        this.fileManager = sessionFileManager;
        this.sessionId = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SessionFileManager sessionFileManager = this.fileManager;
        String str = this.sessionId;
        int triggerType = ((ProfilingResult) obj).getTriggerType();
        // Type 8 maps to the anomaly name, 7 to the oom name, and every other type to the unknown
        // name.
        String str2 = "trigger-type-unknown";
        if (triggerType == 8) {
            str2 = "trigger-type-anomaly";
        } else if (triggerType == 7) {
            str2 = "trigger-type-oom";
        }
        try {
            // createNewFile returns false when the file already exists; that case is only logged
            // at debug level, and nothing is overwritten.
            if (!sessionFileManager.files.getFile(str, str2).createNewFile()) {
                String message = "Trigger file " + str2 + " exists for session: " + str;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
            }
        } catch (IOException unused) {
            // An IOException while creating the file is logged as an error and not rethrown.
            Log.e("FirebaseCrashlytics", "Unable to touch trigger file ".concat(str2), null);
        }
    }
}
