/*
 * Builds a TPST socket command whose JSON body holds channel_url and the time, added through n.
 */
package unnamed

class ChannelUrlTimeParams(private val channelUrl: String, private val time: Long) : SocketCommand(MessageType2.TPST, null) {
    override fun getBody(): JsonObject {
        return JsonObject().apply {
            addProperty("channel_url", this@ChannelUrlTimeParams.channelUrl)
            n(this@ChannelUrlTimeParams.time, "time")
        }
    }
}
