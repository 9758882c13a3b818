/*
 * Loads a UserIdentity by opening a session through the chat API client. load builds a fresh
 * SessionState and then calls refresh. refresh sends a connect request only when the session is
 * connected and idle, and otherwise reports through CallbackDispatcher. A refresh before any load
 * does nothing.
 */
package unnamed

class SessionLoader : Loader<UserIdentity> {
    private var session: SessionState? = null

    override fun load(callback: Callback<UserIdentity>) {
        val apiClient = SendbirdChat.getChatMain(true).apiClient
        // Members, bulk state and display mode are left null; only the default count of 30 is set.
        val params = SessionParams(
            members = null,
            bulkState = null,
            displayMode = null,
            defaultCount = 30
        )
        session = SessionState(apiClient, params)
        refresh(callback)
    }

    override val isReady: Boolean
        get() = session?.isConnected ?: false

    override fun refresh(callback: Callback<UserIdentity>) {
        val session = session ?: return
        val sessionCallback = SessionCallback(callback, this)
        // Locking the session makes the isLoading check and its set one step, so two refreshes
        // racing on the same session send at most one request.
        synchronized(session) {
            if (!session.isLoading) {
                if (!session.isConnected) {
                    CallbackDispatcher.dispatch(ClearStateLambda, sessionCallback)
                    return
                }
                session.isLoading = true
                val request = SessionRequest(
                    session.sessionKey,
                    session.params,
                    session.timeout,
                    session.retryCount,
                    session.pingInterval
                )
                session.apiClient.connectionManager
                    .requestQueue()
                    .connect(request, SessionCallbackHandler(session, sessionCallback))
                return
            }
            // A refresh made while a request is in flight gets SessionBusyLambda instead of being
            // queued.
            CallbackDispatcher.dispatch(SessionBusyLambda, sessionCallback)
        }
    }
}
