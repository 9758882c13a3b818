/*
 * Pages through group channels from the server and hands each page to the callback until the query
 * has no next page, the cache is turned off, or the base task stops it. load sets RUNNING and
 * loops on canContinue, calling computeChannels, which builds a request from the query, sends it
 * and moves query.token and query.hasNext forward from the response. Error code 400111 clears the
 * token in the query and in SyncPreferences, then restarts from the first page. Any other error is
 * wrapped and rethrown. On exit the state becomes DONE only if the last page was reached.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException

class ChannelSyncTask2(
  context: AppContext,
  channelManager: ChannelManager,
  val query: GroupChannelListQuery,
  val channelUrl: String,   // NOTE: for logging
) : BaseSyncTask<ChannelSyncResult>(context, channelManager) {
  /**
   * Incremented once per page that was fetched and delivered; a restart after a token reset does
   * not count.
   */
  var fetchCount = 0
  /**
   * Copied onto every request in computeChannels; the local of the same name in canContinue does
   * not change it.
   */
  var useCache = true

  override fun getTag(): String = ChannelSyncTask2::class.simpleName ?: ""

  /**
   * Only one thread at a time can run load on this instance, so query.token and hasNext are never
   * advanced by two loops at once.
   */
  @Synchronized
  override fun load(callback: Callback<ChannelSyncResult>) {
    Logger2.info(LogTag.CHANNEL_SYNC, "[$channelUrl] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}")

    this.setState(State.RUNNING)

    try {
      while (canContinue()) {
        val channels = try {
          computeChannels()
        } catch (e: Exception) {
          if (e is SendbirdException && e.code == 400111) {
            // Resetting the token and forcing hasNext to true lets canContinue pass, so the next
            // request starts from the first page; the persisted key for this order is cleared too.
            query.token = ""
            SyncPreferences.putString(ChannelSyncTokenKeys.getChannelSyncTokenKey(query.order), "")
            query.hasNext = true
            continue
          } else {
            throw SendbirdException(cause = e)
          }
        }

        fetchCount++

        Logger2.info(LogTag.CHANNEL_SYNC, "[$channelUrl] next() result list : ${channels.size}, hasNext: ${query.hasNext}, token: ${query.token}")

        // The result carries the token after this page, so a consumer can resume from where this
        // page ended.
        val result = ChannelSyncResult(query.token, channels, query.hasNext)
        (callback as ChannelSyncCallback).onResult(result)
      }
    } finally {
      // Any exit other than reaching the last page leaves DISPOSED, including a thrown exception
      // or the cache being turned off.
      if (!query.hasNext) setState(State.DONE) else setState(State.DISPOSED)
    }

    Logger2.info(LogTag.CHANNEL_SYNC, "[$channelUrl] Finished running")
  }

  override fun canContinue(): Boolean {
    val lifeCycle = this.state.toString()
    val useCache = context.cacheEnabled.get()

    Logger2.debug(LogTag.CHANNEL_SYNC, "lifeCycle: $lifeCycle, useCache: $useCache, hasNext: ${query.hasNext}")

    // All three must hold; for example, turning off cacheEnabled mid-sync ends the loop after the
    // current page.
    return super.canContinue()
      && context.cacheEnabled.get()
      && query.hasNext
  }

  fun computeChannels(): ArrayList<BaseChannel> {
    Logger2.debug(LogTag.CHANNEL_SYNC, ">> ChannelSync[$channelUrl]::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}")

    // A createdBefore or createdAfter value with 13 digits is treated as milliseconds and divided
    // by 1000, so 1234567890123 becomes 1234567890; values of any other length are sent unchanged.
    val request = GroupChannelListRequest(
      token = query.token,
      limit = query.limit,
      includeEmpty = query.includeEmpty,
      includeFrozen = query.includeFrozen,
      order = query.order.value,
      metaDataOrderKey = query.metaDataOrderKey,
      filterMode = query.params.filterMode,
      userIds = query.params.includedUserIds,
      queryType = query.queryType,
      searchQuery = query.searchQuery,
      searchFields = query.searchFields?.toList(),
      customTypeStartsWith = query.customTypeStartsWith,
      memberStateFilter = query.memberStateFilter,
      channelUrls = query.getChannelUrls(),
      channelNameContains = query.channelNameContains,
      customTypes = query.getCustomTypes(),
      includeMetadata = query.includeMetadata,
      superChannelFilter = query.superChannelFilter,
      publicChannelFilter = query.publicChannelFilter,
      unreadChannelFilter = query.unreadChannelFilter,
      hiddenChannelFilter = query.hiddenChannelFilter,
      metaDataKey = query.metaDataKey,
      metaDataValues = query.metaDataValues?.toList(),
      metaDataValueStartsWith = query.metaDataValueStartsWith,
      includeChatNotification = query.includeChatNotification,
      createdBefore = query.createdBefore?.let { if ("$it".length == 13) it / 1000 else it },
      createdAfter = query.createdAfter?.let { if ("$it".length == 13) it / 1000 else it },
      allowAuthToken = false,
      accessToken = context.getAccessToken(),
      syncMode = SyncMode.BACK_SYNC,
      aiAgentChannelFilter = query.aiAgentChannelFilter,
      deskChannelFilter = query.deskChannelFilter,
    )

    request.useCache = useCache

    val response = sendRequest(request)

    return when (response) {
      is Success -> {
        val obj = response.value

        val token = obj.getString("next", "")
        // A missing or empty "next" marks the last page, and the token is then stored as an empty
        // string.
        if ( token.isEmpty() ) query.hasNext = false
        query.token = token

        val syncedAt = obj.getLongOrNull("ts")
        val channelObjects = obj.getObjectListOrDefault("channels", emptyList())

        for (channelObject in channelObjects) {
          // The response's "ts" is stamped into every channel object before conversion, and it may
          // be null.
          channelObject.putAny("ts", syncedAt)
        }

        return channelManager.getGroupChannelUrls(channelObjects, ChannelSource.DB)
      }

      is Failure -> throw response.error
    }
  }

  override fun toString(): String = "ChannelSync(query=$query) ${super.toString()}"
}
