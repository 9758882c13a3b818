/*
 * Supplies the message-sync token and changelog start time. The token is read and cleared through
 * the store, and the time comes from the stored message chunk.
 */
package unnamed

class SyncTokenSource(
	private val store: FetchTask,
	private val database: BaseChannel
) : NavArgumentSource {

	override fun getToken(): String {
		return store.token.get()
	}

	/**
	 * Clearing stores an empty string rather than null.
	 */
	override fun clearToken() {
		store.token.set("")
	}

	override fun getChangelogTs(): Long {
		val context: ChatContext = store.appContext

		val chunk = database.withNodeContent {
			getMessageChunk()
		}
		Logger.log(LogTag.MESSAGE_SYNC, "chunk: $chunk")
		// Uses the chunk's rangeStart when a chunk exists, otherwise the sync state's changelog
		// base time. Both values are logged.
		return chunk?.rangeStart ?: run {
			Logger.log(LogTag.MESSAGE_SYNC, "changelogBaseTs=${context.sdkContext.syncState.changelogBaseTs}")
			context.sdkContext.syncState.changelogBaseTs
		}
	}
}
