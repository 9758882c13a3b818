/*
 * Describes an outgoing file message for a group channel. It stores the uploaded file list with an
 * index, exposes a channel that is assigned after construction, and serializes to JSON with the
 * first file's fields at top level plus every file under "files".
 */
package unnamed

import com.sendbird.android.internal.message.UploadableFileUrlInfo

class FileMessage2 internal constructor(
    requestId: String?,
    channelCreatedAt: Long,
    message: String,
    customType: String?,
    data: String?,
    extra: String?,
    mentionType: MentionType?,
    mentionedUserIds: List<String>?,
    pushOption: PushOption?,
    metaArrays: List<MessageMetaArray>?,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    silent: Boolean,
    pushNotificationDeliveryOption: Boolean,
    fileIndex: Int,
    files: List<UploadableFileUrlInfo>,
    parentMessageId: Long?
) : BaseMessage2(
    MessageType2.FILE, requestId, customType, channelCreatedAt, message, data, extra,
    mentionType, mentionedUserIds, pushOption, metaArrays, appleCriticalAlertOptions, silent, pushNotificationDeliveryOption, parentMessageId
) {
    val fileIndex: Int

    /**
     * Stays null until assigned from outside, and getChannel returns whatever is set here.
     */
    @JvmField
    var channel: GroupChannel2? = null

    val files: List<UploadableFileUrlInfo>

    init {
        this.fileIndex = fileIndex
        this.files = files
    }

    override fun getChannel(): ThrowingSupplier? {
        return channel
    }

    override fun toJson2(): JsonObject {
        val json = createBaseJson()
        // first() throws NoSuchElementException on an empty list, so at least one file must be
        // present before serializing.
        val uploadableFileUrlInfo =
            files.first()
        json.putAny(
            "url",
            uploadableFileUrlInfo.fileUrl
        )
        json.putAny("name", uploadableFileUrlInfo.fileName)
        json.putAny("type", uploadableFileUrlInfo.fileType)
        json.addNumber(uploadableFileUrlInfo.fileSize, "size")
        json.putAny("thumbnails", uploadableFileUrlInfo.thumbnails)
        json.putIfPresent(
            "require_auth",
            uploadableFileUrlInfo.requireAuth
        ) { uploadableFileUrlInfo.requireAuth }
        // The first file is serialized again here, so its data appears both at top level and
        // inside the list.
        val fileJsons = files.map { it.toJson() }
        json.putIfPresent("files", fileJsons, ListSupplier(fileJsons))
        return json
    }


}
