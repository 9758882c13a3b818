/*
 * A t5h subclass built with lvj.NOTIFICATION_STATS whose fields carry z4j annotations naming them.
 * c() takes the payload from super.c() and attaches a nested "data" object that holds the
 * constructor values and topic. equals and hashCode use only action, channelUrl and messageId,
 * while toString prints every field.
 */
package unnamed

internal class NotificationStat(
    @field:z4j("action")
    private val action: String,
    @field:z4j("templateKey")
    private val templateKey: String,
    @field:z4j("channelUrl")
    private val channelUrl: String,
    @field:z4j("tags")
    private val tags: List<String>,
    @field:z4j("messageId")
    private val messageId: Long,
    @field:z4j("source")
    private val source: String,
    @field:z4j("messageTs")
    private val messageTs: Long,
    @field:z4j("notification_event_deadline")
    private val notificationEventDeadline: Long?
) : t5h(lvj.NOTIFICATION_STATS) {

    /**
     * As a private val initialised to null, topic stays null, so c() always passes null under
     * "topic".
     */
    @field:z4j("topic")
    private val topic: String? = null

    /**
     * Payload keys are snake_case and differ from the z4j names; for example, templateKey is
     * written as "template_key" and messageTs as "message_ts".
     */
    override fun c(): q1a {
        val eventData = q1a().apply {
            r("action", action)
            r("template_key", templateKey)
            r("channel_url", channelUrl)
            d("tags", tags)
            n(messageId, "message_id")
            r("source", source)
            n(messageTs, "message_ts")
            d("topic", topic)
            d("notification_event_deadline", notificationEventDeadline)
        }
        // The data object is built first and then attached under "data" to whatever super.c()
        // returns.
        return super.c()
            .also {
                it.l("data", eventData)
            }
    }

    /**
     * Two stats are equal when action, channelUrl and messageId match, even if templateKey, tags,
     * source or timestamps differ. The javaClass check rejects null and other types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationStat

        if (action != other.action) return false
        if (channelUrl != other.channelUrl) return false
        if (messageId != other.messageId) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, so equal stats always hash the same.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationStat(action=$action, templateKey=$templateKey, channelUrl=$channelUrl, tags=$tags" +
            ", messageId=$messageId, source=$source, messageTs=$messageTs, topic=$topic" +
            ", notificationEventDeadline=$notificationEventDeadline)"
    }
}
