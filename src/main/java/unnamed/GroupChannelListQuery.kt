/*
 * Pages through group channels using a fixed set of filters taken from
 * GroupChannelListQueryParams, and tests single channels against the same filters locally. Most
 * filter values are copied from the params into fields when the query is built. nextBlocking sends
 * them with the paging token, stores the next token and hasNext, and turns the returned channel
 * objects into GroupChannel instances through the channel repository. belongsTo applies the
 * filters to one channel on the client, and hasCustomFilter reports whether any filter departs
 * from a baseline. The companion's codec writes the token, hasNext and params to JSON and rebuilds
 * a query from them, and copyFromStart clones a query with or without its paging position.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ExecutionException

/**
 * The paging position lives in token and hasNext, which nextBlocking updates and which the codec
 * and copyFromStart carry over. Most filters are copied from params into fields at construction.
 * However, params.filterMode, params.filterValues and the ai agent and desk filters are also read
 * straight from params in belongsTo and nextBlocking.
 */
class GroupChannelListQuery(
    val client: ApiClient,
    val localStore: ChannelRepository,
    val params: GroupChannelListQueryParams
) {
    /**
     * Paging token sent with each request; an empty value means start from the first page. After
     * each successful call nextBlocking replaces it with the server's next value.
     */
    var token = ""
    /**
     * Becomes false once the server returns an empty next token. After that, nextBlocking returns
     * an empty list without sending a request, until something such as copyFromStart with a reset
     * sets it back to true.
     */
    var hasNext = true

    val limit = params.limit
    val includeEmpty = params.showEmpty
    val includeFrozen = params.includeFrozen
    val includeMetadata = params.includeMetadata
    val includeChatNotification = params.includeChatNotification
    val createdBefore = params.createdBefore
    val createdAfter = params.createdAfter
    val order = params.order
    val metaDataOrderKey = params.metaDataOrderKey
    val queryType = params.combinator
    val searchQuery = params.searchQuery
    /**
     * searchFields and metaDataValues are held as new list copies, not as the params' own
     * collections.
     */
    val searchFields = params.searchFields?.toList()
    val customTypeStartsWith = params.customTypeStartsWith
    val channelUrls = params.channelUrls
    val channelNameContains = params.nameFilter
    val customTypes = params.customTypes
    val superChannelFilter = params.superChannelFilter
    val publicChannelFilter = params.accessType
    val unreadChannelFilter = params.unreadFilter
    val hiddenChannelFilter = params.hiddenState
    val memberStateFilter = params.memberStateFilter
    val aiAgentChannelFilter = params.aiAgentChannelFilter
    val deskChannelFilter = params.deskChannelFilter
    val metaDataKey = params.metaDataKey
    val metaDataValues = params.metaDataValues?.toList()
    val metaDataValueStartsWith = params.metaDataValueStartsWith
    /**
     * Each nickname filter holds the first of params.filterValues, and only when filterMode is its
     * matching mode; otherwise it is null. For example, mode MEMBERS_NICKNAME_CONTAINS with values
     * [jo, al] gives nicknameContainsFilter jo, and null for the starts-with and exact filters.
     */
    val nicknameContainsFilter = params.filterValues?.firstOrNull()
        .takeIf { params.filterMode == MemberFilterMode.MEMBERS_NICKNAME_CONTAINS }
    val nicknameStartsWithFilter = params.filterValues?.firstOrNull()
        .takeIf { params.filterMode == MemberFilterMode.MEMBERS_NICKNAME_STARTS_WITH }
    val nicknameExactFilter = params.filterValues?.firstOrNull()
        .takeIf { params.filterMode == MemberFilterMode.MEMBERS_NICKNAME_EXACT_MATCH }
    /**
     * The two user id filters keep the whole filterValues list, again only under their own mode,
     * so at most one of these five fields is non-null at a time.
     */
    val userIdsIncludeFilter = params.filterValues?.toList()
        .takeIf { params.filterMode == MemberFilterMode.MEMBERS_ID_INCLUDE_IN }
    val userIdsExactFilter = params.filterValues?.toList()
        .takeIf { params.filterMode == MemberFilterMode.MEMBERS_ID_EXACTLY_IN }

    /**
     * Returns a fresh list copy on every read, so each caller works on its own snapshot of the
     * urls.
     */
    val channelUrlsFilter: List<String>?
        get() = channelUrls?.toList()

    val customTypesFilter: List<String>?
        get() = customTypes?.toList()

    /**
     * True when any filter departs from this baseline: frozen channels included, every enum filter
     * at ALL (EXCLUDE for ai agent and desk), hidden state UNHIDDEN or ALL, and no search, date,
     * url, name, custom type, nickname or user id filter. A metadata-value order counts only when
     * metaDataOrderKey is set, and metaDataKey counts only with non-empty values or a prefix. For
     * example, the defaults fromJson uses give false, while setting only unreadFilter to
     * UNREAD_MESSAGE gives true.
     */
    val hasCustomFilter: Boolean
        get() = !(includeFrozen &&
                superChannelFilter == SuperChannelFilter.ALL &&
                memberStateFilter == MemberStateFilter.ALL &&
                publicChannelFilter == PublicChannelFilter.ALL &&
                unreadChannelFilter == UnreadChannelFilter.ALL &&
                aiAgentChannelFilter == AiAgentChannelFilter.EXCLUDE &&
                deskChannelFilter == DeskChannelFilter.EXCLUDE &&
                (hiddenChannelFilter == HiddenChannelFilter.UNHIDDEN || hiddenChannelFilter == HiddenChannelFilter.ALL) &&
                createdBefore == null && createdAfter == null &&
                searchQuery == null &&
                (searchFields == null || searchFields.isEmpty()) &&
                (order != ChannelListOrder.METADATA_VALUE_ALPHABETICAL || metaDataOrderKey == null) &&
                customTypeStartsWith == null &&
                channelUrlsFilter.isNullOrEmpty() &&
                channelNameContains == null &&
                customTypesFilter.isNullOrEmpty() &&
                nicknameContainsFilter == null &&
                nicknameStartsWithFilter == null &&
                nicknameExactFilter == null &&
                (userIdsIncludeFilter == null || userIdsIncludeFilter.isEmpty()) &&
                (userIdsExactFilter == null || userIdsExactFilter.isEmpty()) &&
                !(metaDataKey != null &&
                        (metaDataValues?.toList()?.isNotEmpty() == true || metaDataValueStartsWith != null)))

    /**
     * Tests one channel against the filters on the client and returns false at the first filter it
     * fails, logging which one rejected it; true means every active filter passed. Filters left at
     * null, empty or ALL are skipped. The check that rejects public channels without membership
     * runs regardless of any setting.
     */
    fun belongsTo(channel: GroupChannel): Boolean {
        // A channel with no last message counts as empty.
        if (!includeEmpty && channel.lastMessage == null) {
            Logger.d("++ Channel's empty state doesn't match")
            return false
        }
        if (!includeFrozen) {
            channel.validate()
            if (channel.isFrozen) {
                Logger.d("++ Channel's frozen state doesn't match")
                return false
            }
        }
        if (!includeChatNotification && channel.isChatNotification) {
            Logger.d("++ Channel's chat notification state doesn't match")
            return false
        }

        // The super, broadcast and exclusive modes require their flag, and NONSUPER_CHANNEL_ONLY
        // rejects only super channels. ALL and any other value reach the empty else and accept
        // every channel.
        when (superChannelFilter) {
            SuperChannelFilter.SUPER_CHANNEL_ONLY -> if (!channel.isSuper) {
                Logger.d("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT super channel")
                return false
            }
            SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> if (!channel.isBroadcast) {
                Logger.d("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT broadcast channel")
                return false
            }
            SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> if (!channel.isExclusive) {
                Logger.d("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT exclusive channel")
                return false
            }
            SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> if (channel.isSuper) {
                Logger.d("++ super channel filter isn't match. filter =$superChannelFilter, current is a super channel")
                return false
            }
            else -> {}
        }

        // ALL and any other value accept both public and private channels.
        when (publicChannelFilter) {
            PublicChannelFilter.PUBLIC -> if (!channel.isPublic) {
                Logger.d("++ public channel filter isn't match. filter =$publicChannelFilter, current is NOT a public channel")
                return false
            }
            PublicChannelFilter.PRIVATE -> if (channel.isPublic) {
                Logger.d("++ public channel filter isn't match. filter =$publicChannelFilter, current is a public channel")
                return false
            }
            else -> {}
        }

        // Runs regardless of publicChannelFilter: a public channel the current user has not joined
        // (member state NONE) never passes.
        if (channel.isPublic && channel.myMemberState == MemberState.NONE) {
            Logger.d("++ not a member of the public channel. channel is public, but my member state=${channel.myMemberState}")
            return false
        }

        // Exact, case-sensitive match of the channel url against any listed url; a null or empty
        // list turns the filter off.
        if (!channelUrlsFilter.isNullOrEmpty()) {
            val urls = channelUrlsFilter
            if (urls != null && urls.none { it == channel.url }) {
                Logger.d("++ channel urls filter isn't match. ")
                return false
            }
        }

        // Case-sensitive prefix test; once a prefix is set, a channel with no custom type always
        // fails.
        customTypeStartsWith?.let { prefix ->
            val customType = channel.customType
            if (customType == null || !customType.startsWith(prefix, false)) {
                Logger.d("++ custom type startsWith filter isn't match. ")
                return false
            }
        }

        // Equal before and after bounds reject every channel. Otherwise the bound is inclusive:
        // with createdBefore 500, createdAt 500 passes and 501 fails.
        createdBefore?.let { before ->
            if (createdAfter != null && before == createdAfter) {
                Logger.d("++ created_before is equal to created_after")
                return false
            }
            if (channel.createdAt > before) {
                Logger.d("++ createdBefore($before) filter isn't match. (createdAt: $channel.createdAt)")
                return false
            }
        }

        // Inclusive lower bound: with createdAfter 100, createdAt 100 passes and 99 fails.
        createdAfter?.let { after ->
            if (channel.createdAt < after) {
                Logger.d("++ createdAfter($after) filter isn't match. (createdAt: $channel.createdAt)")
                return false
            }
        }

        // The channel's custom type must equal one of the listed types; a channel with no custom
        // type never matches a non-empty list.
        if (!customTypesFilter.isNullOrEmpty()) {
            val types = customTypesFilter
            if (types != null && types.none { it == channel.customType }) {
                Logger.d("++ custom types filter isn't match. ")
                return false
            }
        }

        // User ids of all members, the current user included, used by the two id filters below.
        val memberIds = channel.members.map { it.userInfo.userId }

        // Switches on params.filterMode directly. The matching field above is non-null only under
        // that same mode, so each branch reads the one field that applies to it.
        when (params.filterMode) {
            MemberFilterMode.MEMBERS_ID_INCLUDE_IN -> {
                val includeIds = userIdsIncludeFilter
                when (queryType) {
                    // AND: every listed id must be a member. With ids [a, b] and members [a, c], b
                    // is missing and the channel fails; an empty or null list lets the channel
                    // pass.
                    MembersQueryType.AND -> if (includeIds != null && includeIds.isNotEmpty()) {
                        for (id in includeIds) {
                            if (!memberIds.contains(id)) {
                                Logger.d("++ user ids include filter isn't match. query type : $queryType, userIdsIncludeFilter =$includeIds")
                                return false
                            }
                        }
                    }
                    // OR: at least one listed id must be a member. An empty list contains no
                    // matching id, so none() is true and the channel fails.
                    MembersQueryType.OR -> if (includeIds != null && includeIds.none { memberIds.contains(it) }) {
                        Logger.d("++ user ids include filter isn't match. query type : $queryType, userIdsIncludeFilter =$includeIds")
                        return false
                    }
                    else -> {}
                }
            }
            MemberFilterMode.MEMBERS_ID_EXACTLY_IN -> {
                val exactIds = userIdsExactFilter
                // Compared as sets, so order and duplicates are ignored: ids [a, b, a] match
                // members [b, a], but not members [a, b, c].
                if (exactIds != null && exactIds.toSet() != memberIds.toSet()) {
                    Logger.d("++ user ids exact filter isn't match. ")
                    return false
                }
            }
            MemberFilterMode.MEMBERS_NICKNAME_CONTAINS -> {
                val keyword = nicknameContainsFilter
                if (keyword != null) {
                    // the current user's own nickname is not taken into account
                    val nicknames = channel.members
                        .filter { it.userInfo.userId != SendbirdChat.currentUser?.userInfo?.userId }
                        .map { it.userInfo.nickname }
                    // Case-insensitive substring match; one matching member other than the current
                    // user is enough.
                    if (nicknames.none { it.contains(keyword, true) }) {
                        Logger.d("++ nickname contains filter isn't match. ")
                        return false
                    }
                }
            }
            MemberFilterMode.MEMBERS_NICKNAME_STARTS_WITH -> {
                val prefix = nicknameStartsWithFilter
                if (prefix != null) {
                    // Leaves out the current user, as the contains branch does, and applies a
                    // case-insensitive prefix test.
                    val nicknames = channel.members
                        .filter { it.userInfo.userId != SendbirdChat.currentUser?.userInfo?.userId }
                        .map { it.userInfo.nickname }
                    if (nicknames.none { it.startsWith(prefix, true) }) {
                        Logger.d("++ nickname starts with filter isn't match. ")
                        return false
                    }
                }
            }
            MemberFilterMode.MEMBERS_NICKNAME_EXACT_MATCH -> {
                val nickname = nicknameExactFilter
                if (nickname != null) {
                    // Case-insensitive equality against each other member's nickname.
                    val nicknames = channel.members
                        .filter { it.userInfo.userId != SendbirdChat.currentUser?.userInfo?.userId }
                        .map { it.userInfo.nickname }
                    if (nicknames.none { it.equals(nickname, true) }) {
                        Logger.d("++ nickname exact match filter isn't match. ")
                        return false
                    }
                }
            }
            else -> {}
        }

        // Case-insensitive substring test on the channel name.
        channelNameContains?.let { keyword ->
            if (!channel.name.contains(keyword, true)) {
                Logger.d("++ channel name contains filter isn't match. ")
                return false
            }
        }

        // MemberState.matches decides whether my member state satisfies the filter.
        if (!channel.myMemberState.matches(memberStateFilter)) {
            Logger.d(
                "++ member state filter isn't match. memberState=%s, memberStateFilter=%s",
                channel.myMemberState,
                memberStateFilter
            )
            return false
        }

        // Copied into a local so that the null check holds for the reads below.
        val key = metaDataKey
        if (key != null) {
            channel.validate()
            // Reads the value for the key from the channel's cached metadata and casts it to
            // String?. A missing key gives null, which fails both checks below.
            val value = channel.cachedMetaData.getAll()[key] as String?
            val values = metaDataValues?.toList()
            // A values list takes precedence, and the prefix is not looked at. The channel's value
            // must equal one listed entry exactly.
            if (values != null) {
                if (value == null || !values.contains(value)) {
                    Logger.d("++ channel metadata values doesn't match. metadataKey=$key, metadataValues=$values, channel metadataValue=$value")
                    return false
                }
            } else {
                // Case-sensitive prefix test. With neither values nor a prefix, the metadata key
                // filters nothing.
                val prefix = metaDataValueStartsWith
                if (prefix != null && (value == null || !value.startsWith(prefix, false))) {
                    Logger.d("++ channel metadata value startWith doesn't match. metadataKey=$key, metadataValueStartsWith=$prefix, channel metadataValue=$value")
                    return false
                }
            }
        }

        // UNHIDDEN and HIDDEN look only at isHidden. The two HIDDEN_* modes also need hiddenState
        // to equal the same mode. ALL and any other value accept every channel.
        when (hiddenChannelFilter) {
            HiddenChannelFilter.HIDDEN -> if (!channel.isHidden) {
                Logger.d("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is NOT a hidden channel")
                return false
            }
            HiddenChannelFilter.UNHIDDEN -> if (channel.isHidden) {
                Logger.d("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is a hidden channel")
                return false
            }
            HiddenChannelFilter.HIDDEN_ALLOW_AUTO_UNHIDE ->
                if (!(channel.isHidden && channel.hiddenState == ChannelHiddenState.HIDDEN_ALLOW_AUTO_UNHIDE)) {
                    Logger.d("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is hidden=${channel.isHidden}, hiddenState=${channel.hiddenState}")
                    return false
                }
            HiddenChannelFilter.HIDDEN_PREVENT_AUTO_UNHIDE ->
                if (!(channel.isHidden && channel.hiddenState == ChannelHiddenState.HIDDEN_PREVENT_AUTO_UNHIDE)) {
                    Logger.d("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is hidden=${channel.isHidden}, hiddenState=${channel.hiddenState}")
                    return false
                }
            else -> {}
        }

        // The search applies only when both fields and a query are set. Every listed field must
        // match. For example, with CHANNEL_NAME and MEMBER_NICKNAME, a channel passes only if its
        // name and some nickname both contain the query, ignoring case.
        val fields = searchFields?.toList()
        if (fields != null) {
            val query = searchQuery
            if (query != null) {
                for (field in fields) {
                    when (field) {
                        SearchField.CHANNEL_NAME -> if (!channel.name.contains(query, true)) {
                            Logger.d("++ search filter doesn't match. searchField = $field, query = $query, channel name = ${channel.name}")
                            return false
                        }
                        SearchField.MEMBER_NICKNAME -> {
                            // Unlike the nickname filters above, this search includes the current
                            // user's own nickname.
                            val nicknames = channel.members.map { it.userInfo.nickname }
                            if (nicknames.none { it.contains(query, true) }) {
                                Logger.d("++ search filter doesn't match. searchField = $field, query = $query and member doesn't exist")
                                return false
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // Only UNREAD_MESSAGE is checked; any other value accepts every channel.
        if (unreadChannelFilter == UnreadChannelFilter.UNREAD_MESSAGE && channel.unreadMessageCount <= 0) {
            Logger.d("++ unread channel filter doesn't match. filter = $unreadChannelFilter, unreadMessageCount = ${channel.unreadMessageCount}")
            return false
        }

        // For the ai agent and desk filters, only EXCLUDE is checked here; other values accept
        // every channel.
        if (aiAgentChannelFilter == AiAgentChannelFilter.EXCLUDE && channel.isAiAgent) {
            Logger.d("++ ai agent channel filter doesn't match. filter = $aiAgentChannelFilter, current is ai agent channel")
            return false
        }

        if (deskChannelFilter == DeskChannelFilter.EXCLUDE && channel.isDesk) {
            Logger.d("++ desk channel filter doesn't match. filter = $deskChannelFilter, current is desk channel")
            return false
        }

        return true
    }

    /**
     * Synchronized so that two calls on the same query cannot send the same token and race to
     * store the next one.
     */
    @Synchronized
    @Throws(SendbirdException::class, InterruptedException::class, ExecutionException::class)
    fun nextBlocking(): List<GroupChannel> {
        Logger.d(">> GroupChannelListQuery::nextBlocking()")

        if (!hasNext) {
            return emptyList()
        }

        // These locals shadow the fields so that the request gets plain list copies and the
        // converted timestamps.
        val orderValue = order.value
        val searchFields = searchFields?.toList()
        val channelUrls = channelUrlsFilter
        val customTypes = customTypesFilter
        val metaDataValues = metaDataValues?.toList()
        // 13-digit timestamps are in milliseconds; the request expects seconds
        val createdBefore = createdBefore?.let {
            // For example, 1234567890123 has 13 digits and becomes 1234567890, while a 10-digit
            // value is passed unchanged.
            if (it.toString().length == 13) it / 1000 else it
        }
        val createdAfter = createdAfter?.let {
            if (it.toString().length == 13) it / 1000 else it
        }

        // filterMode and filterValues are sent as given, not through the per-mode fields, and
        // member division checking is turned off.
        val req = GroupChannelListRequest(
            token = token,
            limit = limit,
            includeEmpty = includeEmpty,
            includeFrozen = includeFrozen,
            order = orderValue,
            metaDataOrderKeyFilter = metaDataOrderKey,
            filterMode = params.filterMode,
            filterUserIds = params.filterValues,
            userIdsIncludeFilterQueryType = queryType,
            searchQuery = searchQuery,
            searchFields = searchFields,
            customTypeStartsWithFilter = customTypeStartsWith,
            myMemberStateFilter = memberStateFilter,
            channelUrlsFilter = channelUrls,
            channelNameContainsFilter = channelNameContains,
            customTypesFilter = customTypes,
            includeMetadata = includeMetadata,
            superChannelFilter = superChannelFilter,
            publicChannelFilter = publicChannelFilter,
            unreadChannelFilter = unreadChannelFilter,
            hiddenChannelFilter = hiddenChannelFilter,
            metaDataKey = metaDataKey,
            metaDataValues = metaDataValues,
            metaDataValueStartsWith = metaDataValueStartsWith,
            includeChatNotification = includeChatNotification,
            createdBefore = createdBefore,
            createdAfter = createdAfter,
            checkMemberDivision = false,
            signature = client.signature(),
            timeout = QueryTimeout.DEFAULT,
            aiBotChannelFilter = params.aiAgentChannelFilter,
            deskChannelFilter = params.deskChannelFilter
        )

        // Queues the request and waits for its result.
        val apiResult = client.apiService.requestQueue().request(req, null).get()

        return when (apiResult) {
            is ApiResult.Success -> {
                val json = apiResult.value
                // A missing next field reads as an empty string, which ends paging.
                val nextToken = json.getString("next", "")
                if (nextToken.isEmpty()) {
                    hasNext = false
                }

                // Stored even when empty. A later copyFromStart without a reset therefore carries
                // the empty token over together with hasNext false.
                token = nextToken

                // The response's ts value is put into every channel object through putIf before
                // channels are built from those objects.
                val ts = json.getLongOrNull("ts")
                val serverChannels = json.getObjectList("channels", emptyList())
                serverChannels.forEach { it.putIf("ts", ts) }

                // The raw objects pass through the repository's cache to become channel objects,
                // and then through localStore.query with MEMORY_AND_DB. Anything that is not a
                // GroupChannel is dropped.
                val channels =
                    localStore.query(
                        localStore.cache().getChannels(
                            ChannelType.GROUP,
                            serverChannels
                        ),
                        CacheMode.MEMORY_AND_DB
                    ).mapNotNull { it as? GroupChannel }

                channels
            }

            is ApiResult.Failure -> throw apiResult.error
        }
    }

    /**
     * Shows the paging state and most filters for logging; the nickname starts-with and exact
     * filters are not included.
     */
    override fun toString(): String {
        return "GroupChannelListQuery(" +
                "token='$token', " +
                "hasNext=$hasNext, " +
                "limit=$limit, " +
                "includeEmpty=$includeEmpty, " +
                "includeFrozen=$includeFrozen, " +
                "includeMetadata=$includeMetadata, " +
                "order=$order, " +
                "metaDataOrderKeyFilter=$metaDataOrderKey, " +
                "userIdsIncludeFilterQueryType=$queryType, " +
                "searchQuery=$searchQuery, " +
                "searchFields=${searchFields?.toList()}, " +
                "customTypeStartsWithFilter=$customTypeStartsWith, " +
                "channelUrlsFilter=$channelUrlsFilter, " +
                "channelNameContainsFilter=$channelNameContains, " +
                "customTypesFilter=$customTypesFilter, " +
                "superChannelFilter=$superChannelFilter, " +
                "publicChannelFilter=$publicChannelFilter, " +
                "unreadChannelFilter=$unreadChannelFilter, " +
                "hiddenChannelFilter=$hiddenChannelFilter, " +
                "myMemberStateFilter=$memberStateFilter, " +
                "metaDataKey=$metaDataKey, " +
                "metaDataValues=${metaDataValues?.toList()}, " +
                "metaDataValueStartsWith=$metaDataValueStartsWith, " +
                "nicknameContainsFilter=$nicknameContainsFilter, " +
                "userIdsIncludeFilter=$userIdsIncludeFilter, " +
                "userIdsExactFilter=$userIdsExactFilter" +
                ")"
    }

    /**
     * Each mode's value is the string written as filter_mode, and fromJson matches it ignoring
     * case when reading a query back. ALL reaches the else branch in belongsTo and turns off every
     * member filter there.
     */
    enum class MemberFilterMode(val value: String) {
        ALL("all"),
        MEMBERS_ID_INCLUDE_IN("members_include_in"),
        MEMBERS_ID_EXACTLY_IN("members_exactly_in"),
        MEMBERS_NICKNAME_CONTAINS("members_nickname_contains"),
        MEMBERS_NICKNAME_STARTS_WITH("members_nickname_startswith"),
        MEMBERS_NICKNAME_EXACT_MATCH("members_nickname");

        companion object
    }

    companion object {
        /**
         * Runs once, when the companion object is initialized, and constructs the codec for this
         * class.
         */
        init {
            object : BaseCodec<GroupChannelListQuery>(6) {
                public override fun fromJson(json: JsonObject): GroupChannelListQuery {
                    val app = SendbirdChat.getInstance(false).apiClient
                    val channelManager = SendbirdChat.getInstance(true).channelRepository
                    // Params are read from a nested params object when there is one, and otherwise
                    // from the root itself.
                    val params = json.getObjectOrNull("params") ?: json

                    val includeChatNotification =
                        params.getBoolean("include_chat_notification", false)
                    // Missing keys fall back to defaults: limit 20, empty channels excluded,
                    // frozen channels and metadata included, chat notifications excluded.
                    val limit = params.getInt("limit", 20)
                    val includeEmpty = params.getBoolean("include_empty", false)
                    val includeFrozen = params.getBoolean("include_frozen", true)
                    val includeMetadata = params.getBoolean("include_metadata", true)
                    val orderValue = params.getStringOrNull("order")
                    // Each enum is looked up by its value string, ignoring case. A missing or
                    // unknown string falls back to a default, such as LATEST_LAST_MESSAGE here.
                    val order = ChannelListOrder.values()
                        .firstOrNull { it.value.equals(orderValue, ignoreCase = true) }
                        ?: ChannelListOrder.LATEST_LAST_MESSAGE
                    val metaDataOrderKey = params.getStringOrNull("meta_data_order_key")
                    val filterModeValue = params.getStringOrNull("filter_mode")
                    val filterMode = MemberFilterMode.values()
                        .firstOrNull { it.value.equals(filterModeValue, ignoreCase = true) }
                        ?: MemberFilterMode.ALL
                    val queryTypeValue = params.getStringOrNull("query_type")
                    val queryType = MembersQueryType.values()
                        .firstOrNull { it.value.equals(queryTypeValue, ignoreCase = true) }
                        ?: MembersQueryType.AND
                    val filterMembers = params.getFlatList("filter")
                    val customTypeStartsWithFilter =
                        params.getStringOrNull("custom_type_starts_with")
                    val memberStateValue = params.getStringOrNull("member_state")
                    val memberStateFilter = MemberStateFilter.values()
                        .firstOrNull { it.value.equals(memberStateValue, ignoreCase = true) }
                        ?: MemberStateFilter.ALL
                    val channelUrlsFilter = params.getFlatList("channel_urls")
                    val channelNameContainsFilter = params.getStringOrNull("name_contains")
                    val searchQuery = params.getStringOrNull("search_query")
                    // A field name that matches no SearchField value is dropped, so it does not
                    // fail the read.
                    val searchFields =
                        params.getFlatListOrDefault("search_fields", emptyList())
                            .mapNotNull { field ->
                                SearchField.values().firstOrNull { it.value.equals(field, ignoreCase = true) }
                            }
                            .toMutableList()
                    val customTypesFilter = params.getFlatList("custom_types")
                    val superChannelValue = params.getStringOrNull("super_channel_filter")
                    val superChannelFilter = SuperChannelFilter.values()
                        .firstOrNull { it.value.equals(superChannelValue, ignoreCase = true) }
                        ?: SuperChannelFilter.ALL
                    val publicChannelValue = params.getStringOrNull("public_channel_filter")
                    val publicChannelFilter = PublicChannelFilter.values()
                        .firstOrNull { it.value.equals(publicChannelValue, ignoreCase = true) }
                        ?: PublicChannelFilter.ALL
                    val unreadChannelValue = params.getStringOrNull("unread_channel_filter")
                    val myUnreadChannel = UnreadChannelFilter.values()
                        .firstOrNull { it.value.equals(unreadChannelValue, ignoreCase = true) }
                        ?: UnreadChannelFilter.ALL
                    val hiddenChannelValue = params.getStringOrNull("hidden_channel_filter")
                    // A string that matches no enum value is tried against the literals unhidden
                    // and hidden before falling back to UNHIDDEN.
                    val hiddenChannelFilter = HiddenChannelFilter.values()
                        .firstOrNull { it.value.equals(hiddenChannelValue, ignoreCase = true) }
                        ?: when (hiddenChannelValue) {
                            "unhidden" -> HiddenChannelFilter.UNHIDDEN
                            "hidden" -> HiddenChannelFilter.HIDDEN
                            else -> null
                        }
                        ?: HiddenChannelFilter.UNHIDDEN
                    val aiAgentChannelValue = params.getStringOrNull("ai_agent_channel_filter")
                    val aiBotChannelFilter = AiAgentChannelFilter.values()
                        .firstOrNull { it.value.equals(aiAgentChannelValue, ignoreCase = true) }
                        ?: AiAgentChannelFilter.EXCLUDE
                    val deskChannelValue = params.getStringOrNull("desk_channel_filter")
                    val deskChannelFilter = DeskChannelFilter.values()
                        .firstOrNull { it.value.equals(deskChannelValue, ignoreCase = true) }
                        ?: DeskChannelFilter.EXCLUDE

                    // a metadata key is only kept together with values or a non-empty prefix
                    var metaDataKey = params.getStringOrNull("metadata_key")
                    var metaDataValues: List<String>?
                    var metaDataValueStartsWith: String?
                    if (metaDataKey != null) {
                        metaDataValues = params.getFlatList("metadata_values")?.toList()
                        metaDataValueStartsWith = params.getStringOrNull("metadata_value_startswith")
                        if (metaDataValues != null && metaDataValues.isNotEmpty()) {
                            metaDataValueStartsWith = null
                        } else if (metaDataValueStartsWith != null && metaDataValueStartsWith.length > 0) {
                            metaDataValues = null
                        } else {
                            metaDataKey = null
                            metaDataValueStartsWith = null
                            metaDataValues = null
                        }
                    } else {
                        metaDataValueStartsWith = null
                        metaDataValues = null
                    }

                    val createdBefore = params.getLongOrNull("created_before")
                    val createdAfter = params.getLongOrNull("created_after")
                    // The constructor takes these arguments by position, so their order must
                    // follow its parameter list; the remaining settings are assigned as properties
                    // afterwards.
                    val paramsq = GroupChannelListQueryParams(
                        order,
                        includeEmpty,
                        includeFrozen,
                        includeMetadata,
                        superChannelFilter,
                        publicChannelFilter,
                        myUnreadChannel,
                        hiddenChannelFilter,
                        memberStateFilter,
                        metaDataOrderKey,
                        customTypeStartsWithFilter,
                        channelUrlsFilter,
                        channelNameContainsFilter,
                        customTypesFilter,
                        limit
                    )
                    paramsq.filterMode = filterMode
                    paramsq.filterValues = filterMembers
                    paramsq.combinator = queryType
                    paramsq.searchQuery = searchQuery
                    paramsq.searchFields = searchFields.toList()
                    paramsq.metaDataKey = metaDataKey
                    paramsq.metaDataValueStartsWith = metaDataValueStartsWith
                    paramsq.metaDataValues = metaDataValues?.toList()
                    paramsq.includeChatNotification = includeChatNotification
                    paramsq.createdBefore = createdBefore
                    paramsq.createdAfter = createdAfter
                    paramsq.aiAgentChannelFilter = aiBotChannelFilter
                    paramsq.deskChannelFilter = deskChannelFilter

                    // Paging state comes from the root, not from params. A missing token starts
                    // from the first page, and a missing has_next reads as true.
                    val query = GroupChannelListQuery(app, channelManager, paramsq)
                    query.token = json.getString("token", "")
                    query.hasNext = json.getBoolean("has_next", true)
                    return query
                }

                /**
                 * Writes the keys that fromJson reads: paging state at the root, filters under
                 * params, and nullable filters through putIf.
                 */
                public override fun toJsonTree(o: Any): JsonObject {
                    val q = o as GroupChannelListQuery
                    val root = JsonObject()
                    root.addString("token", q.token)
                    root.addBoolean("has_next", q.hasNext)
                    val p = q.params
                    val params = JsonObject()
                    params.addNumber("limit", p.limit)
                    params.addBoolean("include_empty", p.showEmpty)
                    params.addBoolean("include_frozen", p.includeFrozen)
                    params.addBoolean("include_metadata", p.includeMetadata)
                    params.addBoolean("include_chat_notification", p.includeChatNotification)
                    params.addString("order", p.order.value)
                    params.putIf("meta_data_order_key", p.metaDataOrderKey)
                    params.addString("filter_mode", p.filterMode.value)
                    params.addString("query_type", p.combinator.value)
                    params.putIf("filter", p.filterValues)
                    params.putIf("search_query", p.searchQuery)
                    params.putIf("search_fields", p.searchFields?.toList()?.map { f -> f.value })
                    params.putIf("custom_type_starts_with", p.customTypeStartsWith)
                    params.addString("member_state", p.memberStateFilter.value)
                    params.putIf("channel_urls", p.channelUrls)
                    params.putIf("name_contains", p.nameFilter)
                    params.putIf("custom_types", p.customTypes)
                    params.addString("super_channel_filter", p.superChannelFilter.value)
                    params.addString("public_channel_filter", p.accessType.value)
                    params.addString("unread_channel_filter", p.unreadFilter.value)
                    params.addString("hidden_channel_filter", p.hiddenState.value)
                    params.addString("ai_agent_channel_filter", p.aiAgentChannelFilter.value)
                    params.addString("desk_channel_filter", p.deskChannelFilter.value)
                    // With a key and non-empty values, the method writes the key, values and
                    // created bounds, then returns early. A prefix is therefore never written
                    // alongside values, which matches the precedence fromJson applies.
                    if (p.metaDataKey != null && p.metaDataValues?.toList()?.isNotEmpty() == true) {
                        params.addString("metadata_key", p.metaDataKey)
                        params.putIf("metadata_values", p.metaDataValues?.toList())
                        params.putIf("created_before", p.createdBefore)
                        params.putIf("created_after", p.createdAfter)
                        root.add("params", params)
                        return root.deepCopy()
                    }
                    // Otherwise the key is written only together with a non-empty prefix; a key
                    // with neither is left out.
                    if (p.metaDataKey != null && p.metaDataValueStartsWith?.isNotEmpty() == true) {
                        params.addString(
                            "metadata_value_startswith",
                            p.metaDataValueStartsWith
                        )
                        params.addString("metadata_key", p.metaDataKey)
                    }
                    params.putIf("created_before", p.createdBefore)
                    params.putIf("created_after", p.createdAfter)
                    root.add("params", params)
                    // The caller receives a deep copy of the tree built here.
                    return root.deepCopy()
                }
            }
        }

        @JvmStatic
        fun copyFromStart(xc: GroupChannelListQuery, flags: Int): GroupChannelListQuery {
            val params = xc.params
            val resetToken = (flags and 2) == 0
            val newListQuery =
                GroupChannelListQuery(xc.client, xc.localStore, GroupChannelListQueryParams.copy(params))

            if (resetToken) {
                newListQuery.token = ""
                newListQuery.hasNext = true
            } else {
                newListQuery.token = xc.token
                newListQuery.hasNext = xc.hasNext
            }

            return newListQuery
        }
    }
}
