/*
 * Lists the analytics event kinds, each with its string value, a NotificationFrequency that
 * defaults to DEFAULT, and an isExternal flag that only NOTIFICATION_STATS sets; a lookup maps a
 * string back to its constant.
 */
package unnamed

enum class AnalyticsEvent(val value: String, val statConfigType: NotificationFrequency = NotificationFrequency.DEFAULT, val isExternal: Boolean = false) {
    @z4j("api:result")
    API_RESULT("api:result"),

    @z4j("ws:connect")
    WS_CONNECT("ws:connect"),

    @z4j("ws:disconnect")
    WS_DISCONNECT("ws:disconnect"),

    @z4j("feature:local_cache")
    FEATURE_LOCAL_CACHE("feature:local_cache", NotificationFrequency.DAILY),

    @z4j("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event"),

    @z4j("noti:stats")
    NOTIFICATION_STATS("noti:stats", NotificationFrequency.NOTIFICATION, true);

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose value matches,
         * ignoring case, so "WS:CONNECT" gives WS_CONNECT; null or unmatched input returns null.
         */
        fun fromValue(value: String?): AnalyticsEvent? {
            for (event in values()) {
                if (event.value.equals(value, true)) {
                    return event
                }
            }
            return null
        }
    }
}
