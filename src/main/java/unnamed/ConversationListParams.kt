/*
 * Holds the settings for a channel list query: fifteen constructor values with defaults, of which
 * only nameFilter can be reassigned, plus thirteen mutable properties that callers set after
 * construction. The companion copy builds a separate instance from an existing one by passing the
 * constructor values through and then assigning each mutable property, giving the copy its own
 * list objects while the list elements stay shared.
 */
package unnamed

class ConversationListParams( // 定义对话列表参数类
    val order: ChannelListSortOrder = ChannelListSortOrder.LATEST_LAST_MESSAGE, // 设置排序方式，默认为最近消息优先
    val showEmpty: Boolean = false, // 是否显示空对话，默认为 false
    val includeFrozen: Boolean = true, // 是否包括冻结的对话，默认为 true
    val includeHidden: Boolean = true, // 是否包括隐藏的对话，默认为 true
    val memberState: SuperChannelFilter = SuperChannelFilter.ALL, // 对话成员状态过滤器，默认为所有
    val accessType: ChannelPublicFilter = ChannelPublicFilter.ALL, // 对话访问类型过滤器，默认为所有
    val unreadFilter: UnreadChannelFilter = UnreadChannelFilter.ALL, // 未读对话过滤器，默认为所有
    val hiddenState: ButtonVisibilityFilter = ButtonVisibilityFilter.UNHIDDEN, // 隐藏状态过滤器，默认为未隐藏
    val broadcastFilter: ChannelMembershipFilter = ChannelMembershipFilter.ALL, // 广播过滤器，默认为所有
    var nameFilter: String? = null, // 对话名称过滤器，默认为 null
    val searchQuery: String? = null, // 搜索查询，默认为 null
    val userIds: List<String>? = null, // 对话用户 ID 列表，默认为 null
    val customType: String? = null, // 自定义类型，默认为 null
    val channelUrls: List<String>? = null, // 对话 URL 列表，默认为 null
    val limit: Int = 20, // 对话数量限制，默认为 20
) {
    /**
     * These thirteen properties are not constructor parameters, so copy must assign each one in
     * its apply block; a property added here but left out of that block would keep its default in
     * every copy.
     */
    var unreadOnly: Boolean = false // 未读消息过滤器，默认为 false
    var createdAfter: Long? = null // 创建后时间过滤器，默认为 null
    var createdBefore: Long? = null // 创建前时间过滤器，默认为 null
    var filterMode: ChannelListQuery.MemberFilterMode = ChannelListQuery.MemberFilterMode.ALL // 成员过滤模式，默认为所有
    var includedUserIds: List<String>? = null // 包括的用户 ID 列表，默认为 null
    var combinator: MembersQueryType = MembersQueryType.AND // 组合器，默认为 AND
    var nextToken: String? = null // 下一个令牌，默认为 null
    var messageFilters: List<out SearchField>? = null // 消息过滤器，默认为 null
    var messageId: String? = null // 消息 ID，默认为 null
    var cursor: String? = null // 光标，默认为 null
    var tags: List<String>? = null // 标签，默认为 null
    var participantMode: AiAgentChannelFilter = AiAgentChannelFilter.EXCLUDE // 参与者模式，默认为排除
    var sortMode: ScopeMode = ScopeMode.EXCLUDE // 排序模式，默认为排除

    companion object {
        /**
         * JvmStatic lets Java callers use copy as a static method on ConversationListParams.
         */
        @JvmStatic
        fun copy(source: ConversationListParams): ConversationListParams { // 定义复制函数，接受一个对话列表参数对象，返回一个新的对话列表参数对象
            // userIds and channelUrls go through toList, so later changes to the source's list
            // objects do not show up in the copy.
            val zc = ConversationListParams(
                order = source.order,
                showEmpty = source.showEmpty,
                includeFrozen = source.includeFrozen,
                includeHidden = source.includeHidden,
                memberState = source.memberState,
                accessType = source.accessType,
                unreadFilter = source.unreadFilter,
                hiddenState = source.hiddenState,
                broadcastFilter = source.broadcastFilter,
                nameFilter = source.nameFilter,
                searchQuery = source.searchQuery,
                userIds = source.userIds?.toList(),
                customType = source.customType,
                channelUrls = source.channelUrls?.toList(),
                limit = source.limit,
            )

            // The mutable properties can only be set after construction, so they are assigned on
            // the new instance here.
            zc.apply {
                unreadOnly = source.unreadOnly
                createdAfter = source.createdAfter
                createdBefore = source.createdBefore
                filterMode = source.filterMode
                // Each list is copied the same way, while the elements inside it stay shared with
                // the source.
                includedUserIds = source.includedUserIds?.toList()
                combinator = source.combinator
                nextToken = source.nextToken
                messageFilters = source.messageFilters?.toList()?.toList()?.toList()
                messageId = source.messageId
                cursor = source.cursor
                tags = source.tags?.toList()?.toList()?.toList()
                participantMode = source.participantMode
                sortMode = source.sortMode
            }

            // The source object is left unchanged.
            return zc
        }
    }
}
