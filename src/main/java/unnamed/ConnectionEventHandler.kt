/*
 * Turns connection lifecycle events into state transitions. Most handlers log a disconnect code
 * and reason on the context's state machine, then move the context to a new state. Failure paths
 * usually land in InternalDisconnectedState, carrying either a reconnect policy or a retry manager
 * built from the server error. Caller-supplied callbacks are not run inline; they are posted
 * through runOnCallbackThread. Every override except onDisconnect calls the parent handler before
 * doing its own work.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdPongTimedOutException

public class ConnectionEventHandler(public val listener: MessageEvent) : ConnectionStateHandler {
    /**
     * When run, passes the context's current message with a null error to the supplied action.
     */
    public class ReconnectAction(private val context: ConnectionContext, private val function: (BaseMessage, SendbirdException?) -> Unit) : () -> Unit {
        override fun invoke() {
            function(context.currentMessage(), null)
        }
    }

    public class DisconnectAction(private val function: () -> Unit) : () -> Unit {
        override fun invoke() {
            function()
        }
    }

    override fun onSessionError2(context: ConnectionContext, e: SendbirdException) {
        super.onSessionError2(context, e)
        val machine = context.stateMachine()
        // Locking the machine keeps this update from interleaving with other code that holds the
        // same lock; the state change below runs after the lock is released.
        synchronized(machine)
        {
            AppLogger.logDebug("onSessionError")
            machine.updateState(DisconnectedStateFactory(null))
        }
        context.changeState(InternalDisconnectedState(null, null))
    }


    override fun onCommand(connection: WebSocketConnection) {
        super.onCommand(connection)
        // The listener's session is pushed into the connection's handler before start, so the
        // connection starts with that session.
        connection.handler.update(listener.session)
        connection.start()
    }

    override fun onConnected(context: ConnectionContext) {
        super.onConnected(context)
        context.stateMachine().reset()
    }


    override fun onDisconnect(context: ConnectionContext, reason: ConnectMode, handler: () -> Unit) {
        AppLogger.logVerbose("[${tag()}] disconnect(reason: $reason, handler: $handler)")
        // Code 0 marks a disconnect that was asked for, unlike the 8002xx and 8001xx codes used
        // for failures.
        context.stateMachine().logDisconnect(0, "explicit_disconnect")
        context.changeState(LogoutState(reason))
        // The handler is posted only after the logout state has been requested, so it runs after
        // that change was made.
        context.runOnCallbackThread(DisconnectAction(handler))
    }

    override fun onReconnectFailed(context: ConnectionContext, count: Int)
    {
        super.onReconnectFailed(context, count)
        // The attempt count is recorded as the reason text.
        context.stateMachine().logDisconnect(800200, count.toString())
        context.changeState(InternalDisconnectedState(ReconnectingState(false, false), null))
    }

    override fun onConnectFailed(context: ConnectionContext, attempt: DnsAttemptState, e: SendbirdException)
    {
        super.onConnectFailed(context, attempt, e)
        if (e is SendbirdPongTimedOutException) {
            // A pong timeout is logged under the same code as a closed network, but with its own
            // reason.
            context.stateMachine().logDisconnect(800120, "ping_pong_timedout")
        } else {
            // Fallback order for the reason: the cause's message, then the exception's own
            // message, then a fixed string; an exception with no cause and a null message logs
            // socket_connection_failed.
            val message = e.cause?.message ?: e.message ?: "socket_connection_failed"
            context.stateMachine().logDisconnect(800210, message)
        }
        context.changeState(InternalDisconnectedState(ReconnectingState(false, false), null))
    }

    override fun onErrorEvent(context: ConnectionContext, error: ErrorInfo2)
    {
        super.onErrorEvent(context, error)
        // The reason takes the form message(detail); for example, a message of "expired" with
        // detail "token" is logged as expired(token).
        context.stateMachine().logDisconnect(error.code, "${error.message}(${error.detail})")
        context.changeState(InternalDisconnectedState(ConnectionRetryManager(error), null))
    }

    override fun onReconnect(context: ConnectionContext, explicit: Boolean) {
        super.onReconnect(context, explicit)
        // Only explicit reconnects are logged; implicit ones change state silently.
        if (explicit) context.stateMachine().logDisconnect(0, "explicit_reconnect")
        context.changeState(InternalDisconnectedState(ReconnectingState(true, false), null))
    }

    override fun onTokenRefresh(context: ConnectionContext, action: (BaseMessage, SendbirdException?) -> Unit) {
        super.onTokenRefresh(context, action)
        context.runOnCallbackThread(ReconnectAction(context, action))
    }

    override fun onSessionClosed(context: ConnectionContext)
    {
        super.onSessionClosed(context)
        // A closed session reopens the socket directly, with no state change and no log entry.
        context.openSocket()
    }

    override fun onBackground(context: ConnectionContext)
    {
        super.onBackground(context)
        // Going to the background reuses the reconnect-failure code 800200, with its own reason.
        context.stateMachine().logDisconnect(800200, "background")
        context.changeState(InternalDisconnectedState(null, null))
    }

    override fun onNetworkClosed(context: ConnectionContext) {
        super.onNetworkClosed(context)
        context.stateMachine().logDisconnect(800120, "network_closed")
        context.changeState(InternalDisconnectedState(null, null))
    }

    /**
     * The string includes the session user's id so log lines can be tied to a user.
     */
    override fun toString() = "${tag()}(userId=${listener.session.user.userId})"
}
