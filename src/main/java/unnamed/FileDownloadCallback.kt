/*
 * Forwards ResultHandler callbacks to a FileDownloadListener: an error arrives with a null file,
 * and a result is cast to File and sent with a null exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

import java.io.File

class FileDownloadCallback(val listener: FileDownloadListener) : ResultHandler {
    override fun onError(exception: SendbirdException) {
        listener.onComplete(null, exception)
    }

    override fun onResult(result: Any) {
        val file = result as File
        listener.onComplete(file, null)
    }
}
