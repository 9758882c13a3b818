/*
 * Socket command of type TPEN whose body is filled from channelUrl and time.
 */
package unnamed

class ChannelTimeEvent (
    val channelUrl: String,
    val time: Long
) : SocketCommand(MessageType2.TPEN, null) {
    override fun getBody(): q1a =
        q1a().apply {
            r("channel_url", channelUrl)
            n(time, "time")
        }
}
