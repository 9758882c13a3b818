/*
 * Models a file chat message, built either from stored or server JSON or from local create params
 * for a pending send. Each file getter prefers the create params, then scheduled file params, then
 * the value parsed from JSON, so a locally built message reads everything from its params. toJson
 * writes the resolved values under a nested file object, which the JSON constructor reads before
 * falling back to top-level keys.
 */
package unnamed

import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams

class ChatFileMessage : ChatMessageBase {
    /**
     * Text that getMessage returns when there are no create params; the JSON constructor may fill
     * it from the message key.
     */
    var fallbackMessage = ""

    private val fileUrl: String
    private val requireAuth: Boolean
    private val fileName: String
    private val fileSize: Int
    private val mimeType: String
    private val createParams: FileMessageCreateParams?
    private val thumbnails: List<FileThumbnail>
    private val customThumbnails: ArrayList<FileThumbnail>?

    constructor(
        context: AppContext,
        channelManager: ChannelManager,
        json: JsonObjectValue
    ) : super(context, channelManager, json) {
        // Each field is read from the nested file object when one exists, else from the top level,
        // so both layouts parse.
        val fileObj = json.getObjectOrNull("file")
        fileUrl = fileObj?.getString("url", "") ?: json.getString("url", "")
        // getBooleanOrNull lets a file object without require_auth fall back to the top-level
        // flag, which defaults to false.
        requireAuth = fileObj?.getBooleanOrNull("require_auth") ?: json.getBoolean("require_auth", false)

        fileName = fileObj?.getString("name", "File") ?: json.getString("name", "File")
        fileSize = fileObj?.getInt("size", 0) ?: json.getInt("size", 0)

        mimeType = fileObj?.getString("type", "") ?: json.getString("type", "")

        // Restores params that toJson serialized through the same registry.
        createParams = json.getObjectOrNull("params")?.let {
            SerializerRegistryHolder.registry.deserialize(it, TypeRef.get(FileMessageCreateParams::class.java))
        }
        val thumbsArray = json.getJsonArrayOrNull("thumbnails") ?: JsonArrayValue()
        // Thumbnails may be objects or bare URL strings; any other element is dropped, and each
        // kept one inherits this message's requireAuth.
        thumbnails = thumbsArray.elements.mapNotNull { jsonElem ->
            when (jsonElem) {
                is JsonObjectValue -> FileThumbnail(context, jsonElem, requireAuth)
                is PrimitiveValue -> if (jsonElem.value is String) {
                    FileThumbnail(
                        context = context,
                        requireAuth = requireAuth,
                        thumbnailUrl = jsonElem.getAsString()
                    )
                } else {
                    null
                }
                else -> null
            }
        }
        // Only the params constructor sets custom thumbnails, so parsed messages always use the
        // JSON list.
        customThumbnails = null

        // With no message text from params, the fallback comes from the JSON message key, or the
        // file name when that key is absent.
        if (getMessage().isEmpty()) {
            fallbackMessage = json.getString("message", getFileName())
        }
    }

    /**
     * Builds a pending outgoing message with a fresh request id from the shared counter, the
     * current time and the current user as sender.
     */
    constructor(
        context: AppContext,
        channelManager: ChannelManager,
        channel: ChatChannel,
        params: FileMessageCreateParams
    ) : super(
        context, channelManager, channel,
        RequestIds.counter.incrementAndGet().toString(),
        System.currentTimeMillis(),
        MessageSender.from(context.currentUser, channel.myRole),
        MessageSendingState.PENDING
    ) {
        // Plain fields stay empty because the getters read these values from params.
        fileUrl = ""
        requireAuth = false
        fileName = ""
        fileSize = 0
        mimeType = ""
        thumbnails = emptyList()
        // One placeholder per requested size, holding only max width and height; null when no
        // sizes were asked for, so getThumbnails falls back to the empty list.
        customThumbnails = params.thumbnailSizes?.let { list ->
            ArrayList(list.map { FileThumbnail(context, requireAuth, maxWidth = it.maxWidth, maxHeight = it.maxHeight) })
        }
        createParams = params
    }
    override fun setFallbackMessage(message: String) {
        fallbackMessage = message
    }
    override fun toJson(): JsonObjectValue {
        val base = super.toJson().apply {
            putString("type", MessageKind.FILE.value)
            putBoolean("require_auth", requireAuth)
        }
        base.putElement("file", JsonObjectValue().apply {
            putString("url", getFileUrl())
            putString("name", getFileName())
            putString("type", getMimeType())
            putNumber(getFileSize(), "size")
            putString("data", this@ChatFileMessage.getData())
        })
        base.putElement("thumbnails", TemplateList.toJsonArray(getThumbnails().map { it.toJson() }))
        // Params are written only when present, so the JSON constructor can restore them.
        base.putAny("params", createParams?.let { SerializerRegistryHolder.registry.serialize(it) })
        return base
    }
    override fun getMessage(): String = createParams?.message ?: fallbackMessage

    /**
     * Example: params fileName "a.pdf" wins over a parsed "b.pdf"; with neither params set, the
     * parsed name, defaulting to "File", is used.
     */
    fun getFileName(): String = createParams?.fileName ?: getScheduledFileParams()?.fileName ?: fileName

    fun getFileUrl(): String = createParams?.fileUrl ?: getScheduledFileParams()?.fileUrl ?: fileUrl

    fun getFileSize(): Int = createParams?.fileSize ?: getScheduledFileParams()?.fileSize ?: fileSize

    fun getThumbnails(): List<FileThumbnail> {
        return customThumbnails ?: thumbnails
    }

    fun getMimeType(): String = createParams?.mimeType ?: getScheduledFileParams()?.mimeType ?: mimeType

    /**
     * Null unless the scheduled info holds file params; other scheduled kinds give null.
     */
    fun getScheduledFileParams(): ScheduledFileMessageCreateParams? {
        return scheduledInfo?.scheduledParams?.let {
            it as? ScheduledFileMessageCreateParams
        }
    }

    fun getAuthenticatedUrl(): String {
        // When auth is required the session auth key is appended as an auth query parameter;
        // otherwise the URL is returned as is.
        if (requireAuth) return "${getFileUrl()}?auth=${getSessionContext().getAuthKey()}"
        return getFileUrl()
    }

    override fun createBaseParams(): BaseMessageCreateParams? {
        // Messages from the server give no create params; only local ones return theirs.
        return if (messageSource.isFromServer()) null else createParams
    }

    override fun toString() = "${super.toString()}, FileMessage(" +
        "requireAuth=$requireAuth" +
        ", name='${getFileName()}'" +
        ", size=${getFileSize()}" +
        ", type='${getMimeType()}', thumbnails=${getThumbnails()}" +
        ", fileMessageCreateParams=$createParams" +
        ")"

    override fun getRequestId(): String = reqId
}
