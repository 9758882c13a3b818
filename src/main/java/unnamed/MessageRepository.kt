/*
 * Loads a channel's messages around a timestamp, choosing between the local cache and the server,
 * and writes server results back into the channel data source. loadNext2 and loadPrevious2 build
 * one-direction copies of loadParams. When connected they go through loadMessages3, which tries
 * loadMessagesFromCache2 first and falls back to loadMessagesWithoutCache2. checkHugeGap2 asks the
 * server about the gap around a point. Continuous server results become MessageChunks, which
 * enqueueFetchTask queues for a FETCH step. Many decisions read sessionContext.connected at the
 * moment they run, and each returned list gets the caller's payload filter applied.
 */
package unnamed

import java.util.concurrent.ExecutorService

class MessageRepository(
    val sessionContext: ApiClient,
    val channel: BaseChannel,
    val loadParams: MessageListParams,
    val dataSource: ChannelManager,
    val loader: ChannelRequestHandler
) {
    var channelHandler: ChannelLoadHandler? = null
    var listener: PollChangeLogsSync? = null
    val cleExecutor: ExecutorService = ExecutorFactory.newExecutor("mr-mcle")
    val pendingCleExecutor: ExecutorService = ExecutorFactory.newExecutor("mr-pcle")

    fun checkHugeGap2(params: GapCheckParams): Pair<Boolean, GapCheckResult?> {
        Logger2.debug(">> MessageRepository::checkHugeGap(). params: $params")
        val isConnected = sessionContext.connected.get()
        // When connected, the request uses a copy of loadParams with all four payload-filter flags
        // set, so loadParams itself is left unchanged. Otherwise loadParams is sent as is.
        val effectiveParams = if (isConnected) {
            loadParams.copyParams().apply {
                payloadFilter = MessagePayloadFilter(true, true, true, true)
            }
        } else loadParams

        // Connection state is read a second time. This value goes into the request and later gates
        // both continuity flags.
        val isConnectedForRequest = sessionContext.connected.get()
        val request = MessageListRequest(effectiveParams, params, isConnectedForRequest, sessionContext.sessionToken())
        // Blocks the calling thread on get() until the request finishes. A Failure rethrows its
        // error to the caller.
        val response = sessionContext.httpClient.executor().execute(request, null).get() as ApiResponse<JsonObject>
        when (response) {
            is ApiResponse.Success -> {
                val data = response.value
                val isHugeGap = data.getBoolean("is_huge_gap", false)
                // A huge gap returns (true, null) without parsing or storing any messages.
                if (isHugeGap) {
                    return true to null
                } else {
                    // Entries for which MessageParser returns null are dropped from both lists.
                    val prevMessages = data.getObjectListOrDefault("prev_messages", emptyList()).mapNotNull {
                        MessageParser.parse(sessionContext, dataSource, it, channel.url, channel.channelType)
                    }
                    val nextMessages = data.getObjectListOrDefault("next_messages", emptyList()).mapNotNull {
                        MessageParser.parse(sessionContext, dataSource, it, channel.url, channel.channelType)
                    }
                    val prevHasMore = data.getBoolean("prev_hasmore", false)
                    val nextHasMore = data.getBoolean("next_hasmore", false)
                    var upsertResults = mutableListOf<BaseMessage3>()
                    // Messages are stored only when the channel's canSendMessage is true;
                    // otherwise upsertResults stays empty. Each upsert contributes the second
                    // element of its returned pair.
                    if (channel.canSendMessage) {
                        if (prevMessages.isNotEmpty()) {
                            upsertResults.addAll(dataSource.channelDataSource.upsertMessages(channel, prevMessages).second)
                        }
                        if (nextMessages.isNotEmpty()) {
                            upsertResults.addAll(dataSource.channelDataSource.upsertMessages(channel, nextMessages).second)
                        }
                    }
                    // Applies loadParams' own payload filter, not the all-flags copy that was sent
                    // to the server.
                    MessageSettingsApplier.applySettings(loadParams, prevMessages)
                    MessageSettingsApplier.applySettings(loadParams, nextMessages)

                    // A side counts as continuous only if the connection was up for the request
                    // and the server flag is true. Both are false when offline.
                    val prevContinuous = isConnectedForRequest && data.getBoolean("is_continuous_prev_messages", false)
                    val nextContinuous = isConnectedForRequest && data.getBoolean("is_continuous_next_messages", false)

                    Logger2.info("prevContinuous: $prevContinuous, nextContinuous: $nextContinuous")

                    val chunks = mutableListOf<MessageChunk>()
                    // A null chunk from the factory is skipped.
                    if (prevContinuous) {
                        MessageChunk.Factory.fromMessages(prevMessages, false)?.let { chunks.add(it) }
                    }
                    if (nextContinuous) {
                        MessageChunk.Factory.fromMessages(nextMessages, false)?.let { chunks.add(it) }
                    }
                    // A fetch task is queued only when at least one side produced a chunk. Even
                    // then, enqueueFetchTask declines when offline.
                    if (chunks.isNotEmpty()) {
                        enqueueFetchTask(chunks)
                    }
                    return false to GapCheckResult(prevMessages, nextMessages, prevHasMore, nextHasMore, upsertResults, prevContinuous, nextContinuous)
                }
            }
            is ApiResponse.Failure -> throw response.error
        }
        return true to null
    }

    /**
     * Queues a FETCH-step ChunkSyncRequest for this repository's channel on the message loader.
     * Returns false without queueing when disconnected, and true once the request is queued.
     */
    fun enqueueFetchTask(chunks: List<MessageChunk>): Boolean {
        if (!sessionContext.connected.get()) return false
        dataSource.channelDataSource.messageLoader.enqueue(ChunkSyncRequest(channel, LifecycleStep.FETCH, chunks), null)
        return true
    }

    /**
     * Serves the load from cache only when connected, the channel's cached chunk contains ts, the
     * chunk covers the cached result and each requested side has enough messages. Otherwise it
     * goes to the server. On a server exception it falls back to cache if connected, or rethrows
     * if not.
     */
    fun loadMessages3(
        targetChannel: BaseChannel,
        ts: Long,
        params: MessageListParams,
        checkHasNext: Boolean,
        source: MessageSource
    ): MessageLoadResult {
        Logger2.info(">> MessageRepository::loadMessages(), checkHasNext: $checkHasNext")

        // This is the chunk stored on the channel's node, or null when there is none.
        val cachedChunk = FeedNodeUtils.withNodeContent(targetChannel) { it.messageChunk }

        if (sessionContext.connected.get() && cachedChunk != null && cachedChunk.contains(ts)) {
            val cacheBatch = loadMessagesFromCache2(ts, targetChannel, params, checkHasNext)
            val cacheMessages = cacheBatch.messages

            Logger2.debug(">> MessageRepository::loadMessages(). result: $cacheBatch")

            if (cachedChunk.coversMessages(cacheMessages)) {
                var sizeOk = true
                // Newer messages are counted strictly after ts. Example: nextResultSize 20 with
                // only 12 cached messages newer than ts sets sizeOk to false, which forces a
                // server load.
                if (params.nextResultSize > 0) {
                    val nextCount = cacheMessages.count { it.createdAt > ts }
                    if (nextCount < params.nextResultSize) {
                        Logger2.debug(">> MessageRepository::loadMessages(). message in chunk less than limit.")
                        sizeOk = false
                    }
                }
                // prevHasMore is null when no older messages were asked for and true by default
                // otherwise. A short older count is accepted only when the chunk's prevSyncDone is
                // set, and in that case prevHasMore becomes false. Example: prevResultSize 30 with
                // 10 older cached messages and prevSyncDone true gives a cache hit with
                // prevHasMore false.
                var prevHasMore: Boolean? = null
                if (params.prevResultSize > 0) {
                    prevHasMore = true
                    val prevCount = cacheMessages.count { it.createdAt < ts }
                    if (prevCount < params.prevResultSize) {
                        if (!cachedChunk.prevSyncDone) {
                            Logger2.info(">> MessageRepository::loadMessages(). prev message in chunk less than limit && prevsync is not finished.")
                            sizeOk = false
                        } else {
                            prevHasMore = false
                        }
                    }
                }
                if (sizeOk) {
                    Logger2.debug(">> MessageRepository::loadMessages() cache hit!")
                    return MessageLoadResult(
                        CacheState2.Cache2(true),
                        cacheBatch,
                        true,
                        prevHasMore
                    )
                }
            }
        }


        // Any exception from the server path lands here, including one rethrown from the loader.
        return try {
            val networkResult = loadMessagesWithoutCache2(targetChannel, ts, params, checkHasNext, source)
            Logger2.debug("++ loadMessagesWithoutCache result size : ${networkResult.networkBatch}")
            networkResult
        } catch (e: Exception) {
            // The fallback result is marked Cache2(false) and carries a null prevHasMore.
            if (sessionContext.connected.get()) {
                val cacheBatch = loadMessagesFromCache2(ts, targetChannel, params,  checkHasNext)
                val result = MessageLoadResult(
                    CacheState2.Cache2(false),
                    cacheBatch,
                    false,
                    null
                )
                Logger2.debug("++ loadMessagesFromCache result: $cacheBatch")
                result
            } else {
                throw e
            }
        }
    }

    /**
     * Reads cached messages around ts. Returns an empty batch when disconnected.
     */
    fun loadMessagesFromCache2(
        ts: Long,
        channel: BaseChannel,
        params: MessageListParams,
        checkHasNext: Boolean
    ): MessageBatch {
        Logger2.debug(">> MessageRepository::loadMessagesFromCache(). checkHasNext; $checkHasNext")
        // When newer messages are requested and checkHasNext is set, a second query asks for one
        // extra message. Example: nextResultSize 10, where the first query returns 10 and the
        // second 11, sets the batch flag because the sizes differ. If the second also returns 10,
        // the flag is false.
        val increaseResult = params.nextResultSize > 0
        val oneMoreParams = if (increaseResult && checkHasNext) {
            params.copy(nextResultSize = params.nextResultSize + 1)
        } else params

        Logger2.debug(">> MessageRepository::loadMessagesFromCache(). requestSize: [${params.prevResultSize}, ${params.nextResultSize}], oneMoreParamsSize: [${oneMoreParams.prevResultSize}, ${oneMoreParams.nextResultSize}]")

        if (!sessionContext.connected.get()) {
            return MessageBatch(emptyList())
        }

        // The returned list always comes from the caller's unmodified params. The one-larger query
        // is used only for comparison.
        val messages = dataSource.channelDataSource.fetchCachedMessages(ts, channel, params, channel.isBroadcastChannel)
        Logger2.debug(">> MessageRepository::loadMessagesFromCache(). list: ${messages.size}")
        MessageSettingsApplier.applySettings(params, messages)

        return if (increaseResult && checkHasNext) {
            val oneMoreList = dataSource.channelDataSource.fetchCachedMessages(ts, channel, oneMoreParams, channel.isBroadcastChannel)
            Logger2.debug("messages count: ${messages.size}, oneMore messages count: ${oneMoreList.size}")
            MessageBatch(messages, messages.size != oneMoreList.size)
        } else {
            MessageBatch(messages)
        }
    }

    /**
     * Loads from the server through loader.loadFromServer, queues a fetch task for a continuous
     * result, stores the returned messages and reports CacheState2.Hit.
     */
    fun loadMessagesWithoutCache2(
        targetChannel: BaseChannel,
        ts: Long,
        params: MessageListParams,
        checkHasNext: Boolean,
        source: MessageSource
    ): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadMessagesWithoutCache(). ts: $ts, checkHasNext: $checkHasNext")
        val isConnected = sessionContext.connected.get()
        val effectiveParams = if (isConnected) {
            params.copyParams().apply {
                payloadFilter = MessagePayloadFilter(true, true, true, true)
            }
        } else params
        val chunk = FeedNodeUtils.withNodeContent(targetChannel) { it.messageChunk }
        // containsInChunk is true when the node has no chunk, the chunk already contains ts, or
        // both directions are requested.
        val bothWay = effectiveParams.nextResultSize > 0 && effectiveParams.prevResultSize > 0
        val containsInChunk = chunk == null || chunk.contains(ts) || bothWay

        val anchor = AuthToken.ResultFailure(ts)
        val networkBatch = loader.loadFromServer(targetChannel, anchor, effectiveParams, source, containsInChunk, checkHasNext)
        val result = "[${effectiveParams.prevResultSize}, ${effectiveParams.nextResultSize}]"
        Logger2.info("loadParam: $result. result: $networkBatch")

        val messages = networkBatch.messages
        // Only an explicit true counts. A null isContinuous is treated as false.
        val isContinuous = networkBatch.isContinuous == true
        val enqueued = if (isContinuous) {
            // The factory's flag is true when older messages were requested but fewer came back
            // than asked. Example: prevResultSize 30 with 12 messages older than ts gives true.
            val chunkFromMessages = MessageChunk.Factory.fromMessages(messages, effectiveParams.prevResultSize > 0 && messages.count { it.createdAt < ts } < effectiveParams.prevResultSize)
            // enqueued is false when the factory returns null or enqueueFetchTask declines because
            // the connection is down.
            chunkFromMessages?.let { enqueueFetchTask(listOf(it)) } ?: false
        } else false

        // A full page of older messages means prevHasMore is true. Example: with 30 requested, 30
        // older messages give true and 29 give false. The value is null when none were requested.
        val prevHasMore = if (effectiveParams.prevResultSize > 0) {
            messages.count { it.createdAt < ts } >= effectiveParams.prevResultSize
        } else null

        Logger2.debug(">> MessageRepository::loadMessagesWithoutCache. messages: ${messages.size}")
        // Unlike checkHugeGap2, this stores results without checking canSendMessage. An empty list
        // skips the upsert.
        val upsertResults = if (messages.isNotEmpty()) {
            dataSource.channelDataSource.upsertMessages(targetChannel, messages).second
        } else emptyList()
        Logger2.debug(">> MessageRepository::loadMessagesWithoutCache. upsertResults: ${upsertResults.size}")

        // The filter comes from the caller's params, not from the all-flags copy that was sent.
        MessageSettingsApplier.applySettings(params, messages)

        return MessageLoadResult(
            CacheState2.Hit,
            networkBatch,
            upsertResults,
            false,
            enqueued,
            prevHasMore
        )
    }

    /**
     * Requests size newer messages from a copy of loadParams. When connected it goes cache-first
     * through loadMessages3; when disconnected it goes straight to loadMessagesWithoutCache2.
     */
    fun loadNext2(ts: Long, size: Int, checkHasNext: Boolean, source: MessageSource): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadNext()")
        Logger2.debug(">> MessageRepository::loadNext()")
        val params = loadParams.copyParams().apply {
            prevResultSize = 0
            loadFromNetworkFirst = true
            nextResultSize = size
        }

        return if (sessionContext.connected.get()) {
            loadMessages3(channel, ts, params, checkHasNext, source)
        } else {
            loadMessagesWithoutCache2(channel, ts, params, checkHasNext, source)
        }
    }

    /**
     * Pages forward through the cache in pages of 200, starting at ts, and collects every page
     * into one list. Each new page starts at the last message's createdAt.
     */
    fun loadNextFromCacheByEnd2(ts: Long): ArrayList<BaseMessage3> {
        Logger2.debug(">> MessageRepository::loadNextFromCacheByEnd() ts=$ts")
        var hasNext = true
        var tempTs = ts
        val results = ArrayList<BaseMessage3>()

        while (hasNext) {
            val params = loadParams.copyParams().apply {
                nextResultSize = 200
                prevResultSize = 0
                loadFromNetworkFirst = true
            }
            val batch = loadMessagesFromCache2(tempTs, channel, params, false)
            val messages = batch.messages
            results.addAll(messages)
            // The loop continues only while a page reaches 200 messages by countMessagesFrom. When
            // disconnected, the cache load returns an empty list, so the loop stops after one
            // pass.
            hasNext = MessageListParams.countMessagesFrom(tempTs, messages) >= params.nextResultSize
            if (messages.isNotEmpty()) {
                tempTs = messages.last().createdAt
            }
        }
        return results
    }

    /**
     * Requests size older messages and never checks for a next page. It routes by connection state
     * the same way loadNext2 does.
     */
    fun loadPrevious2(ts: Long, size: Int, source: MessageSource): MessageLoadResult {
        Logger2.debug(">> MessageRepository::loadPrevious()")
        Logger2.debug(">> MessageRepository::loadPrevious()")
        val params = loadParams.copyParams().apply {
            nextResultSize = 0
            loadFromNetworkFirst = true
            prevResultSize = size
        }

        return if (sessionContext.connected.get()) {
            loadMessages3(channel, ts, params, false, source)
        } else {
            loadMessagesWithoutCache2(channel, ts, params, false, source)
        }
    }

    /**
     * Calls applyFilter with params' payloadFilter on each message. An empty list does nothing.
     */
    object MessageSettingsApplier {
        @JvmStatic
        fun applySettings(params: MessageListParams, messages: List<BaseMessage3>) {
            messages.forEach { it.applyFilter(params.payloadFilter) }
        }
    }
}
