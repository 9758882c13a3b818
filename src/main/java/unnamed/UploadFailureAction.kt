/*
 * Stores a failed upload's request id, error code, file info and exception. Each invoke passes
 * these same values to the FileUploadListener it is given, through onUploadFailed.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UploadableFileInfo

/**
 * Calls [FileUploadListener.onUploadFailed] on the given listener with the captured arguments.
 */
public class UploadFailureAction(
    private val requestId: String,
    private val errorCode: Int,
    private val fileInfo: UploadableFileInfo,
    private val exception: SendbirdException
) : LambdaBase(1), Function1<FileUploadListener, Unit> {
    override fun invoke(listener: FileUploadListener) {
        listener.onUploadFailed(this.requestId, this.errorCode, this.fileInfo, this.exception)
    }
}
