/*
 * Handles the connection state entered after an internal disconnect. Most incoming events move the
 * connection to a next state. On entry it may jump straight to a bypass state. disconnect leads to
 * LogoutState and queues the caller's handler. Login changes, connect attempts, data restore and a
 * return to the foreground lead to reconnecting, connect-attempt or retry states. When delayedData
 * exists and its retry-after time has not elapsed, restore and foreground go to a
 * ConnectionRetryManager built from its retry command instead of reconnecting.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class InternalDisconnectedState(
    val bypassState: ConnectionStateHandler?,
    val delayedData: DelayedConnectionData?
) : ConnectionStateHandler {

    override fun toString(): String = "InternalDisconnectedState(bypass=$bypassState)"

    override fun onEnterState(
        connection: WebSocketConnection
    ) {
        super.onEnterState(connection)
        // With a bypass state set, this state is left right after the base entry handling runs.
        if (bypassState != null) {
            SdkLogger.logDebugWithArgs("Bypassing InternalDisconnectedState to $bypassState")
            connection.changeState(bypassState)
        }
    }

    override fun onPing(context: ConnectionContext) {
        super.onPing(context)
        context.config.stop()
    }

    override fun disconnect(
        context: ConnectionContext,
        reason: ConnectMode,
        handler: () -> Unit
    ) {
        SdkLogger.logVerbose("[${stateName()}] disconnect(reason: $reason, handler: $handler)")
        // The state changes to LogoutState before the handler is queued, so by the time the
        // handler is handed over the state has already changed.
        context.changeState(LogoutState(reason))
        context.runOnCallbackThread(DisconnectCallback(
            handler
        ))
    }

    override fun onReconnectRequested(connection: WebSocketConnection) {
        super.onReconnectRequested(connection)
        connection.disconnect()
    }

    override fun onLoginChanged(
        context: ConnectionContext,
        isLoggedIn: Boolean
    ) {
        super.onLoginChanged(context, isLoggedIn)
        context.changeState(
            ReconnectingState(
                isUserTriggeredConnectEnabled = true,
                shouldRequestFullMessages = false
            )
        )
    }

    override fun onConnectAttempt(
        context: ConnectionContext,
        handler: (
                ConnectionResult?,
                SendbirdException?
            ) -> Unit
    ) {
        super.onConnectAttempt(context, handler)
        context.changeState(
            ConnectAttemptState(
                isUserTriggeredConnectEnabled = true,
                connectHandler = handler
            )
        )
    }

    override fun onDataRestore(context: ConnectionContext) {
        super.onDataRestore(context)

        SdkLogger.logDebugWithArgs("delayedData: $delayedData, expired: ${delayedData?.isRetryAfterElapsed()}")
        if (delayedData != null && !delayedData.isRetryAfterElapsed()) {
            // Take three cases: delayedData with retry-after not yet elapsed goes to the retry
            // manager; delayedData that has elapsed goes to reconnecting with full messages
            // requested; no delayedData reconnects with that flag false.
            context.changeState(ConnectionRetryManager(delayedData.buildRetryCommand()))
        } else {
            context.changeState(
                ReconnectingState(
                    isUserTriggeredConnectEnabled = true,
                    shouldRequestFullMessages = delayedData != null
                )
            )
        }
    }

    override fun onForegroundChange(
        context: ConnectionContext,
        isForeground: Boolean
    ) {
        super.onForegroundChange(context, isForeground)

        // Acts only when coming to the foreground while the context reports itself suspended.
        // Unlike onDataRestore, the reconnect here is not marked as user-triggered.
        if (isForeground && context.isSuspended()) {
            SdkLogger.logDebugWithArgs("delayedData: $delayedData, expired: ${delayedData?.isRetryAfterElapsed()}")
            if (delayedData != null && !delayedData.isRetryAfterElapsed()) {
                context.changeState(ConnectionRetryManager(delayedData.buildRetryCommand()))
            } else {
                context.changeState(
                    ReconnectingState(
                        isUserTriggeredConnectEnabled = false,
                        shouldRequestFullMessages = delayedData != null
                    )
                )
            }
        }
    }

    /**
     * Wraps the disconnect handler as a function object so that it can be handed to
     * runOnCallbackThread.
     */
    class DisconnectCallback(
        val callback: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            callback()
        }
    }
}
