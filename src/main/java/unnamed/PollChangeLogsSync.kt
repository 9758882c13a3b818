/*
 * Pages through a channel's poll change logs from a token or default timestamp, passing each page
 * to the callback and queuing an update of stored messages with the changed polls. run is
 * synchronized and resets its retry count per call. It ends in DONE once no pages remain, or
 * DISPOSED if it stops early or throws. Error code 400111 resets the cached token and retries, and
 * the third such error is rethrown; other errors are wrapped and rethrown.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException

internal class PollChangeLogsSync(
        apiClient: ApiClient,
        channelManager: ChannelManager,
        private val channel: BaseChannel,
        private val tokenDataSource: ChangeLogTokenDataSource
) : BaseSyncTask<PollChangeLogsResult>(apiClient, channelManager) {
    private var retryCount = 0

    /**
     * Falls back to an empty string when the class has no simple name.
     */
    override fun getName(): String = PollChangeLogsSync::class.simpleName ?: ""

    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(callback: Callback<PollChangeLogsResult>) {
        retryCount = 0

        Logger.d(">> PollChangeLogsSync::run()")

        // A missing default timestamp counts as -1, so the run stops only when neither a token nor
        // a non-negative timestamp exists.
        if (tokenDataSource.owner.token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp() ?: -1L) < 0L) {
            // 有効なトークンを持っていない場合は、何もしない。
            Logger.d("token: (${tokenDataSource.owner.token}) and defaultTimestamp :(${tokenDataSource.defaultTimestamp()}).")
            setState(SyncState.DONE)
            return
        }

        setState(SyncState.RUNNING)

        var token: AuthToken<String, Long> = tokenDataSource.toNavDestinationKey() ?: return
        var hasMore = true

        try {
            loopChangelogs@
            while (hasMore && shouldRetry()) {
                Logger.d("retryCount: $retryCount")

                // A ResultFailure token holding a negative number is rejected before any request.
                if (token is AuthToken.ResultFailure && token.value < 0) {
                    val e = SendbirdInvalidArgumentsException("ts should not be a negative value.")
                    Logger.warn(e.message)
                    throw e
                }

                val result: PollChangeLogsResult
                try {
                    result = fetchPollChangeLogs(channel, token)
                    // The next page starts from the token the server returned.
                    token = AuthToken.Left(result.token)
                    // An empty token ends paging even if the server reports more, since there is
                    // nothing to continue from.
                    hasMore = if (result.token.isEmpty()) {
                        Logger.d("token is [${result.token}]. turning off hasMore (actual ${result.hasMore}).")
                        false
                    } else {
                        result.hasMore
                    }
                } catch (e: Exception) {
                    Logger.d("channel changelog api error: $e")
                    if ((e as? SendbirdException)?.code == 400111) {
                        tokenDataSource.resetCache()
                        // After the cache reset a fresh start token is read; if none exists the
                        // original error is rethrown.
                        token = tokenDataSource.toNavDestinationKey() ?: throw e
                        retryCount += 1
                        if (retryCount >= 3) {
                            Logger.d("exceeded max retry count.")
                            throw e
                        } else {
                            // 再試行
                            continue@loopChangelogs
                        }
                    }
                    // Every other failure, including other Sendbird codes, is rethrown wrapped
                    // with code 0.
                    throw SendbirdException(0, e)
                }
                // Retried passes skip this, so the callback sees only fetched pages.
                callback.onResult(result)
            }
        } finally {
            // Also runs when an exception escapes; hasMore is then still true, giving DISPOSED.
            if (hasMore) {
                setState(SyncState.DISPOSED)
            } else {
                setState(SyncState.DONE)
            }
        }
        Logger.d("retryCount: $retryCount")
    }

    @Throws(Exception::class)
    fun fetchPollChangeLogs(channel: BaseChannel, token: AuthToken<String, Long>): PollChangeLogsResult {
        // Sends whether the channel is a ChannelItem, its url and the current token.
        return when (val result = conductedRequest(PollChangeLogsRequest(channel is ChannelItem, channel.url, token))) {
            is ApiResponse.Success -> {
                val pollChangeLogsResult = PollChangeLogsResult(apiClient, channelManager.pollManager, result.data)
                val messageDataSource = channelManager.messageDataSource
                val channelUrl = channel.url
                val polls = pollChangeLogsResult.updatedPolls
                Logger.d(">> MessageDataSource::updatePollToMessage(). channelUrl: $channelUrl, polls: $polls")
                // The message update goes to the database executor; this returns without waiting
                // for it.
                messageDataSource.dbExecutor.execute(null, UpdatePollToMessageTask(channelUrl, polls))
                pollChangeLogsResult
            }
            is ApiResponse.Failure -> throw result.error
        }
    }

    override fun toString(): String {
        return "PollChangeLogsSync(channel=${channel.url}, tokenDataSource=${tokenDataSource}) ${super.toString()}"
    }
}
