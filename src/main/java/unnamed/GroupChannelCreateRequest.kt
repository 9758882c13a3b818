/*
 * Builds a multipart request for a group channel endpoint, turning channel options into form
 * fields and attaching the cover image as a file part.
 */
package unnamed

import java.io.File

internal class GroupChannelCreateRequest(
    channelUrl: String,
    private val isPublic: Boolean?,
    private val isDistinct: Boolean?,
    private val isDiscoverable: Boolean?,
    private val name: String?,
    private val coverFile: File,
    private val data: String?,
    private val customType: String?,
    private val accessCode: String?,
    private val messageSurvivalSeconds: Int?,
    private val operatorIds: List<String>?
) : LeaveRequest {

    /**
     * The channel URL is URL-encoded before it is formatted into the endpoint template.
     */
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl().format(channelUrl.urlEncoded())
    override val type = SyncMode.LONG

    override fun toRequestBody(): BinaryRequestBody {
        val params = HashMap<String, String>()
        // Each option is added only when it is non-null, so unset options are left out rather than
        // sent empty; booleans and the survival time are sent as strings.
        isPublic?.let { params["is_public"] = it.toString() }
        isDistinct?.let { params["is_distinct"] = it.toString() }
        isDiscoverable?.let { params["is_discoverable"] = it.toString() }
        name?.let { params["name"] = it }
        data?.let { params["data"] = it }
        customType?.let { params["custom_type"] = it }
        accessCode?.let { params["access_code"] = it }
        messageSurvivalSeconds?.let { params["message_survival_seconds"] = it.toString() }
        operatorIds?.let { params["operator_ids"] = it.toParamString() }

        // The cover file goes into the part named cover_file, alongside the collected fields.
        return MultipartRequestBuilder.buildBasicMultipartBody(coverFile, params, "cover_file")
    }

    override fun isSessionRequired(): Boolean = false

}
