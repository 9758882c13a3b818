/*
 * Runs a paged, blocking sync of group channel change logs. run loops while the task is active and
 * more pages remain. Each pass, fetchChangeLogsBlocking sends a ChangeLogsRequest with the current
 * token, caches the updated channels through channelManager, deletes the deleted keys from the
 * channel data source and returns a ChangeLogsResult. run hands that result to the result handler
 * and moves on to the page's next token. checkValid rejects a token source that has neither a
 * non-empty token nor a positive default timestamp, with error code 400111, and run answers that
 * same code by resetting the token source and retrying.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelChangeLogsSync(
    appContext: AppContext,
    channelManager: ChannelManager,
    val params: ChangeLogsParams,
    val tokenDataSource: NavArgumentSource,
    val keepInMem: Boolean
) : BaseSyncTask<ChangeLogsResult>(appContext, channelManager) {
    /**
     * Counts 400111 failures within one run; it is reset at the start of each run, and the third
     * such failure is rethrown.
     */
    var retryCount = 0
    /**
     * Copied into every request by fetchChangeLogsBlocking; run's loop flag is a separate local
     * with the same name.
     */
    var hasMore = true

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.d(">> ChannelChangeLogsSync::checkValid()")
        val token = tokenDataSource.token
        if (token.isNullOrEmpty()) {
            val defaultTimestamp = tokenDataSource.defaultTimestamp()
            // A null default timestamp counts as -1, so null, 0 or a negative value all fail when
            // the token is also null or empty.
            if ((defaultTimestamp ?: -1L) <= 0L) {
                Logger.d(
                    "token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp()}).")
                throw SendbirdException("Invalid token and ts", 400111)
            }
        }
    }

    override val tag: String
        get() = ChannelChangeLogsSync::class.simpleName ?: ""

    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(taskResultHandler: BaseSyncTask.ResultHandler<ChangeLogsResult>) {
        retryCount = 0;
        Logger.d(">> ChannelChangeLogsSync::run()")
        changeState(BaseSyncTask.State.RUNNING)
        // If no token can be built, run returns before the try, so neither DONE nor DISPOSED is
        // set.
        var token = toNavDestinationKey(tokenDataSource) ?: return
        var hasMore = true;
        try {
            while (hasMore && isActive()) {
                Logger.d("retryCount: $retryCount")
                var result : ChangeLogsResult
                try {
                    result = fetchChangeLogsBlocking(token)
                    // A null or empty next token ends paging even when the server still reports
                    // more.
                    if (result.nextToken.isNullOrEmpty()) {
                        Logger.logWithTag(LogTag.CHANNEL_SYNC,"token is [${result.nextToken}]. turning off hasMore (actual ${result.hasMore}).")
                        hasMore = false;
                    } else {
                        token = AuthToken.Left(result.nextToken!!)
                        hasMore = result.hasMore
                    }
                } catch (e: Exception) {
                    Logger.d("channel changelog api error with token: $e")
                    if (e is SendbirdException && e.code == 400111) {
                        // Reset the source and rebuild the token; if none can be built, the
                        // original error is rethrown.
                        tokenDataSource.resetToken();
                        token = toNavDestinationKey(tokenDataSource) ?: throw e
                        retryCount += 1
                        // retryCount goes 1, 2, 3, so two retries are made and the third failure
                        // is rethrown; successful pages in between do not reset it.
                        if (retryCount >= 3) {
                            Logger.d("exceeded max retry count.")
                            throw e
                        }
                        // Skips onResult, since no page was fetched on this pass.
                        continue
                    }
                    // Every other error, including a SendbirdException with another code, is
                    // wrapped with code 0.
                    throw SendbirdException(0, e)
                }
                taskResultHandler.onResult(result)
            }
        } finally {
            // Runs on success and on throw; a failed fetch or an inactive task leaves hasMore true
            // and yields DISPOSED.
            if (hasMore) {
                changeState(BaseSyncTask.State.DISPOSED);
            } else {
                changeState(BaseSyncTask.State.DONE);
            }
        }
        Logger.d("retryCount: $retryCount");
    }

    @Throws(Exception::class)
    fun fetchChangeLogsBlocking(token: AuthToken<String, Long>): ChangeLogsResult {
        Logger.d("getMyGroupChannelChangeLogsBlocking($token)")
        val request = ChangeLogsRequest(
            token,
            params,
            context.currentUserId(),
            SyncMode.BACK_SYNC
        ).apply {
            hasMore = this@ChannelChangeLogsSync.hasMore
        }

        return when (val response = execute(request)) {
            is ApiResponse.Success<JsonPayload> -> {
                val result = response.value
                Logger.d("ChannelChangeLogsResult::newInstance(keepInMem=$keepInMem): $result")
                val ts = result.getLongOrNull("ts")
                result.getObjectListOrDefault("updated", emptyList())
                    .apply {
                        if (ts != null) {
                            // Only when the response carries ts are it and the name "ts" put on
                            // each updated object.
                            this.forEach { it.put(ts, "ts") }
                        }
                    }.let { updateChangeLog ->
                        val channelUrls = channelManager.getGroupChannelUrls(
                            updateChangeLog,
                            if (keepInMem) CacheMode.MEMORY_AND_DB else CacheMode.DB
                        )
                        // URLs whose channel is missing or is not a GroupChannelEntry are dropped,
                        // so updated can be shorter than updatedChannelUrls.
                        val updatedChannels = channelUrls
                            .mapNotNull { channelUrl ->
                                channelManager
                                    .getChannelDataSource()
                                    .findChannel(channelUrl)
                            }.filterIsInstance<GroupChannelEntry>()
                        updatedChannels to channelUrls
                    }.let { (updatedChannels, updatedChannelUrls) ->
                        val deletedKeys = result.getFlatListOrDefault("deleted", emptyList())
                        // Deletion happens inside the fetch, before run receives the result.
                        channelManager.getChannelDataSource().deleteChannels(deletedKeys, false)
                        ChangeLogsResult(
                            updated = updatedChannels,
                            updatedChannelUrls = updatedChannelUrls,
                            deleted = deletedKeys,
                            hasMore = result.getBoolean("has_more", false),
                            nextToken = result.getStringOrNull("next")
                        )
                    }
            }
            is ApiResponse.Failure -> {
                // Thrown to run, which retries only on code 400111.
                throw response.error
            }
        }
    }

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) " +
                super.toString()
    }
}
