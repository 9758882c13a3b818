/*
 * Builds the file-message upload parameters for a send request. It merges the request's uploadable
 * file info and file message with the caller's FileMessageCreateParams. It returns null when no
 * file URL can be found.
 */
package unnamed

import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.params.FileMessageCreateParams

object FileMessageParamsFactory {
    fun createUploadParams(
        request: FileSendRequest,
        params: FileMessageCreateParams,
    ): FileMessageCreateParams2? {
        val uploadableFileInfo = request.fileInfo
        // The URL comes from the upload info first, then from params; with neither, no parameters
        // are built.
        val fileUrl =
            uploadableFileInfo.uploadableFileUrlInfo?.fileUrl ?: params.fileUrl ?: return null

        val fileMessage = request.fileMessage

        return FileMessageCreateParams2(
            fileMessage.requestId,
            fileMessage.channelType(),
            request.channel.url(),
            params.message,
            params.data,
            params.customType,
            params.mentionType,
            params.mentionedUserIds,
            params.pushNotificationDeliveryOption,
            params.metaArrays,
            params.appleCriticalAlertOptions,
            params.replyToChannel,
            params.isPinnedMessage,
            fileMessage.fileSize(),
            listOf(
                uploadableFileInfo.uploadableFileUrlInfo ?: UploadableFileUrlInfo(
                    fileUrl,
                    null,
                    fileMessage.requireAuth,
                    fileMessage.fileSize(),
                    fileMessage.fileName(),
                    fileMessage.mimeType()
                )
            ),
            params.pollId
        )
    }
}
