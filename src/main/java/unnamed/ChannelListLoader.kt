/*
 * Pages User2 results for one feed type and channel URL. loadInitial builds a fresh SessionState2
 * from the runtime context with a limit of 30, then requests the first page at once. loadNext
 * reuses that state, so loadInitial must run first. Each request goes through the context's
 * request client queue with a ListResultHandler that receives the page.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ChannelListLoader(private val type: FeedType, private val channelUrl: String) : Loader<User2> {

    private var state: SessionState2? = null

    override fun loadInitial(callback: ChannelListCallback<User2>) {
        val context = ChatRuntime.getChatMain(true).context
        val params = ListQueryParams().apply {
            channelType = type
            channelUrl = this@ChannelListLoader.channelUrl
            limit = 30
        }
        // Reassigning state drops any earlier paging position, so a second loadInitial starts
        // again from the first page.
        state = SessionState2(context, params)
        loadNext(callback)
    }

    override fun hasNext(): Boolean = state?.hasNext ?: false

    override fun loadNext(callback: ChannelListCallback<User2>) {
        // The local copy lets the null check smart-cast and keeps one state object for the whole
        // call.
        val state = state
        if (state == null) {
            callback.onComplete(null, SendbirdException("loadInitial must be called first.", 0))
            return
        }

        val callbackWrapper = CallbackWrapper(callback)
        // Locking on the state makes the isLoading check and set a single step, so two concurrent
        // calls cannot both send a request.
        synchronized(state) {
            when {
                state.channelUrl.isEmpty() -> dispatchCallback(EmptyQueryError, callbackWrapper)
                state.isLoading -> dispatchCallback(AlreadyLoadingError, callbackWrapper)
                !state.hasNext -> dispatchCallback(NotConnectedError, callbackWrapper)
                else -> {
                    state.isLoading = true
                    val reverse = state.channelType === FeedType.OPEN
                    val request = ListRequest(state.limit, state.channelUrl, state.token, reverse)
                    state.context.requestClient.queue().send(request, ListResultHandler(state, callbackWrapper))
                }
            }
        }
    }
}
