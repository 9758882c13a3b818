/*
 * Loads a file from a content Uri off the main thread with LoadedFile's loader, then reports the
 * outcome to the callback.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.sendbird.android.exception.SendbirdException

import java.io.IOException

class FileLoadTask(
    private val context: Context,
    private val uri: Uri,
    private val callback: ResultCallback3<LoadedFile?>
) : MainThreadTask<LoadedFile?>() {
    @Throws(IOException::class)
    public override fun compute(): LoadedFile? {
        return LoadedFile.loader.load(context, uri)
    }

    public override fun onResult(result: LoadedFile?, e: SendbirdException?) {
        // A null result with no exception still goes to onError, carrying a null error.
        if (e == null && result != null) {
            callback.onResult(result)
        } else {
            SbuiLogger.logWarningTrace(e)
            callback.onError(e)
        }
    }
}
