/*
 * Holds the settings of a paged member-list query for one channel and sends it through the
 * client's request queue. loadChannels is synchronized and refuses to start while isQuerying is
 * set or once isReady is false. In those cases it reports through the matching callback object
 * instead. Otherwise it sets isQuerying and hands the request, together with a
 * MembersResponseHandler wrapping this query and the caller's handler, to the queue.
 */
package unnamed

class ChannelListQuery internal constructor(
    internal val client: AppContext,
    val channelUrl: String,
    options: ChannelListOptions
) {
    enum class ChannelOrder constructor(val value: String) {
        MEMBER_NICKNAME_ALPHABETICAL("member_nickname_alphabetical"),
        OPERATOR_THEN_MEMBER_ALPHABETICAL("operator_then_member_alphabetical");
    }

    private val queryType: ChannelOrder = options.queryType
    private val userFilter: UserFilter = options.userFilter
    private val pageDirection: MuteFilter = options.pageDirection
    private val cacheSettings: CacheSettings = options.cacheSettings
    private val userIdFilter: String = options.userIdFilter
    private val limit: Int = options.limit

    var isReady = true
        internal set
    var nicknameFilter: String = ""
        internal set
    internal var isQuerying = false

    @Synchronized
    fun loadChannels(handler: ChannelListResultHandler?) {
        if (isQuerying) {
            dispatchCallback(QueryInProgressCallback, handler)
            return
        }
        if (isReady == false) {
            dispatchCallback(QueryInactiveCallback, handler)
            return
        }
        // Set before sending, so a second call made while this request is pending is turned away
        // at the first check.
        isQuerying = true
        val request = MemberListRequest(
            channelUrl,
            nicknameFilter,
            limit,
            userFilter,
            pageDirection,
            queryType,
            cacheSettings,
            userIdFilter
        )
        client.core.getRequestQueue().send(request, MembersResponseHandler(this, handler))
    }
}
