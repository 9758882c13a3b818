/*
 * A callback for a failed file upload, given the request id, progress, file info and Sendbird
 * exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UploadableFileInfo

interface FileUploadListener {
    fun onUploadFailed(requestId: String, progress: Int, fileInfo: UploadableFileInfo, e: SendbirdException)
}
