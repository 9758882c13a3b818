/*
 * Builds a DELETE request URL that mutes a user. isOpenChannel picks the open-channel or
 * group-channel endpoint. Both the channel URL and the user id are URL-encoded into its format
 * string.
 */
package unnamed

class MuteChannelUrl(isOpenChannel: Boolean, channelUrl: String, userId: String) :
    DeleteRequest {
  private val formattedUrl: String = if (isOpenChannel) {
      String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl(), UrlEncoder.encode(channelUrl), UrlEncoder.encode(userId))
    } else {
      String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl(), UrlEncoder.encode(channelUrl), UrlEncoder.encode(userId))
    }

  override fun getUrl(): String {
    return formattedUrl
  }

  override fun canDelete(): Boolean {
    return false
  }
}
