/*
 * Runs a connect request on the calling thread and picks one of three paths from the manager's
 * current connection. It first removes the saved host key and sets the API client host. With no
 * connection, it may clear stale session data, then creates a connection, stores it on the manager
 * and starts connecting. With the same user, it refreshes credentials and reconnects. With a
 * different user, it sends a switch-user task to the connection's event executor. Each path
 * reports through callback.
 */
package unnamed

import java.util.concurrent.Callable

class ConnectTask(
    val manager: ApiClient2,
    val preferredUserId: String?,
    val requestTag: String,
    val userId: String,
    val cachedUser: BaseMessage?,
    val onClear: ClearCallback,
    val nickname: String,
    val customHost: String?,
    val callback: ConnectResultHandler,

    ) : Callable<Unit> {
    override fun call() {
        val app = manager.appInfo
        PrefsStore.store.remove("KEY_CURRENT_API_HOST")

        // preferredUserId is used as the host when it is non-null; otherwise the default host for
        // the app id is used.
        manager.apiClient.host = preferredUserId
            ?: DefaultHosts.forAppId(app.appId)

        val conn = manager.connection
        AppLogger.logDebug("[$requestTag] SendbirdChatMain connect with $userId")

        when {
            conn == null -> {
                AppLogger.logDebug("[$requestTag] No connected user")

                // Data is cleared when nothing is cached or the cache belongs to someone else. For
                // example, cache owner "a" with userId "b" clears it, and clearSession runs before
                // onClear.
                if (cachedUser == null || cachedUser.ownerUserId != userId) {
                    AppLogger.logDebug("[$requestTag] Had different user cache saved. clearing data")
                    manager.clearSession()
                    onClear()
                }

                val newConn = manager.createConnection(userId, nickname, customHost)
                manager.connection = newConn
                newConn.connectAsync(requestTag, ErrorCallbackAdapter(callback))
            }
            conn.userId == userId -> {
                AppLogger.logDebug("[$requestTag] Connect with same user $userId")
                // Without customHost, the websocket host is built from the app id.
                val wsHost = if (customHost != null) customHost
                else "wss://ws-${app.appId}.sendbird.com"
                val creds  = Credentials(nickname, wsHost)
                // Credentials are replaced only when they differ by equality, so an unchanged
                // nickname and host keep the existing object.
                if (conn.credentials!= creds) conn.credentials = creds
                conn.connectAsync(requestTag) { entity, error ->
                    callback(entity, error)
                }
            }
            // This branch is always true when reached, because equal ids were handled above.
            conn.userId != userId -> {
                AppLogger.logDebug("[$requestTag] Connect with different user ${conn.userId}, $userId")
                val body = SwitchUserConnect(
                    conn,
                    manager,
                    userId,
                    nickname,
                    customHost,
                    requestTag,
                    callback
                )
                // get() blocks this thread until the switch task on the event executor finishes.
                // The wait is skipped when submit returns null.
                ExecutorUtil.submit(
                    conn.eventExecutor,
                    ConnectModeTask(
                        conn,
                        Mode.NORMAL,
                        body
                    )
                )?.get()
            }


        }
    }
}
