/*
 * Connection state handler for the initialized state. connect runs the interface's default
 * handling, then registers a callback for the connect result. disconnect logs the call and
 * registers the handler as a disconnect callback, without reading clearContext.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

object InitializedState : ConnectionStateHandler {
    override fun toString() = "InitializedState"

    override fun connect(
        connection: ConnectionContext,
        connectHandler: ((user: ChatUser?, e: SendbirdException?) -> Unit)?
    ) {
        super.connect(connection, connectHandler)
        connection.addConnectCallback(ConnectResultCallback(false, connectHandler))
    }

    override fun disconnect(connection: ConnectionContext, clearContext: ConnectMode, handler: () -> Unit) {
        AppLogger.logVerbose("[${getStateName()}] disconnect(handler: $handler)")
        connection.addDisconnectCallback({ handler() })
    }
}
