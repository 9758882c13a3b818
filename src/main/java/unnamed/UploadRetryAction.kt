/*
 * Captures the path, index, file info and Sendbird error of a failed upload, and on invoke passes
 * them unchanged to the listener's onUploadFailed.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UploadableFileInfo

class UploadRetryAction(
    private val path: String,
    private val index: Int,
    private val fileInfo: UploadableFileInfo,
    private val error: SendbirdException
) : Function1<FileUploadListener, Unit> {

    override fun invoke(listener: FileUploadListener) {
        listener.onUploadFailed(path, index, fileInfo, error)
    }
}
