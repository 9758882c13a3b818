/*
 * Describes a non-cacheable request to an open channel, addressed by its URL-encoded key, that
 * sends a cover file and optional fields as multipart.
 */
package unnamed

import java.io.File

class OpenChannelRequest(
    val channelKey: String,
    val name: String?,
    val coverFile: File,
    val data: String?,
    val customType: String?,
    val operatorIds: List<String>?
) : LeaveRequest {
    
    override fun isCacheable(): Boolean = false
    
    override fun getUrl(): String = String.format(
        ApiEndpoint.OPENCHANNELS_CHANNELURL.publicUrl(),
        UrlEncoder.encodeComponent(channelKey)
    )
    
    override fun buildMultipart(): BinaryRequestBody {
        // Only non-null fields are added, so name "Lobby" with null data and customType yields
        // just a "name" entry.
        val params = hashMapOf<String, String>().apply {
            name?.let { put("name", it) }
            data?.let { put("data", it) }
            customType?.let { put("custom_type", it) }
            // When joinIds returns null, operator_ids is left out of the body.
            UrlEncoder.joinIds(operatorIds)?.let { put("operator_ids", it) }
        }
        
        return MultipartRequestBuilder.buildBasicMultipartBody(coverFile, params, "cover_file")
    }
}
