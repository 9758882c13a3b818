/*
 * Connection state handler that is active while the client reconnects; it sends each connection
 * event down one of three paths: reset the retry count and reschedule, switch to another state, or
 * go through handleConnectionFailure. handleConnectionFailure counts retries against the
 * configured limit and either notifies pending callbacks and schedules another attempt, or
 * switches to a logout or internal-disconnected state and stops reconnecting. scheduleReconnect
 * cancels any earlier timer and schedules a ReconnectTask, whose failure feeds back into
 * handleConnectionFailure. Callbacks added during reconnection wait in pendingCallbacks until a
 * message event, an error or a disconnect flushes them.
 */
package unnamed

import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedAfterDnsException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdSessionRevokedException
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class ReconnectingState(
    val lazyCallAllowed: Boolean,
    val isDelayed: Boolean
) : ConnectionStateHandler {
    /**
     * Connect callbacks collected while reconnecting; a message event flushes them with the
     * event's user, and the other outcomes flush them with an exception.
     */
    val pendingCallbacks = ArrayList<(ChatUser?, SendbirdException?) -> Unit>()
    /**
     * Failed attempts so far; it sets the backoff in scheduleReconnect, and new callbacks,
     * connect, session and auth events reset it.
     */
    var retryCount = 0
    /**
     * Holds at most one pending ReconnectTask, because scheduleReconnect cancels the previous one
     * first.
     */
    var reconnectTimer: Timer? = null

    override fun onFailure(context: ConnectionContext, e: SendbirdException) {
        super.onFailure(context, e)
        // A non-null outcome, even Retry, makes handleConnectionFailure take its stop branch.
        handleConnectionFailure(context, e, RetryOutcome.Retry)
    }

    override fun onConnected(context: ConnectionContext) {
        super.onConnected(context)
        context.statTracker().onConnected()
        retryCount = 0
        // With retryCount at 0, scheduleReconnect picks a delay of 0, so the next attempt runs
        // right away.
        scheduleReconnect(context)
    }

    override fun onEventReceived(context: ConnectionContext, dnsState: DnsAttemptState) {
        super.onEventReceived(context, dnsState)
        context.statTracker().onEvent(dnsState)
    }

    override fun onTimeout(context: ConnectionContext) {
        super.onTimeout(context)
        val exception = SendbirdException(
            "WebSocket Connection failure [TIMEOUT]",
            800190
        )
        handleConnectionFailure(context, exception, null)
    }

    override fun onErrorReceived(context: ConnectionContext, errorInfo: ErrorInfo2) {
        super.onErrorReceived(context, errorInfo)

        val error = errorInfo.toException(errorInfo.errorCode)
        context.statTracker().onError(error)
        // The switch is to InternalDisconnectedState carrying a retry manager built from the
        // server error, and pending callbacks are not flushed here.
        context.changeState(InternalDisconnectedState(ConnectionRetryManager(errorInfo), null))
    }

    override fun onSessionStatus(context: ConnectionContext, active: Boolean) {
        super.onSessionStatus(context, active)
        retryCount = 0
        scheduleReconnect(context)
    }

    override fun onCommandReceived(context: ConnectionContext, event: CommandEvent) {
        super.onCommandReceived(context, event)
        context.statTracker().onCommand(event)
        // A message event completes the connection: the state moves on and the waiting callbacks
        // get the event's user with no error, and the return skips error handling.
        if (event is CommandEvent.MessageEvent) {
            context.changeState(ConnectionEventHandler(event))
            context.notifyConnected()
            ConnectHandlerFlusher.flush(
                pendingCallbacks,
                context,
                event.command.user,
                null
            )
            return
        }

        if (event is CommandEvent.ErrorEvent) {
            val exception = event.exception
            // These codes and any permanent error end the session with a logout and no retry;
            // other errors go through the normal retry count.
            if (exception.code == 400302 ||
                exception.code == 400309 ||
                exception.code.isPermanentError()
            ) {
                context.closeCurrentSocket()
                context.stopReconnectTimer()
                context.logoutWithError(exception)
                return
            }

            handleConnectionFailure(context, exception, null)
        }
    }

    override fun disconnect(
        context: ConnectionContext,
        reason: ConnectMode,
        handler: () -> Unit
    ) {
        SdkLogger.logVerbose("[${stateName()}] disconnect(reason: $reason, handler: $handler)")
        context.closeCurrentSocket()
        context.stopReconnectTimer()
        // Session revocation goes through handleConnectionFailure with a Disconnect outcome, which
        // ends in LogoutState and flushes callbacks with no user.
        if (reason == ConnectMode.SESSION_TOKEN_REVOKED) {
            handleConnectionFailure(
                context,
                SendbirdSessionRevokedException(
                    400310,
                    "Session had been revoked. Revoked when trying to reconnect.",
                    null
                ),
                RetryOutcome.Disconnect(ConnectMode.SESSION_TOKEN_REVOKED)
            )
        } else {
            context.changeState(LogoutState(reason))
            notifyHandlers(
                context,
                SendbirdConnectionCanceledException("disconnect() called when in ReconnectingState."),
                true
            )
        }
        // The caller's handler runs in both branches, after the state has changed.
        context.runHandler(CallbackWrapper(handler))
    }

    override fun addCallback(
        context: ConnectionContext,
        function: (ChatUser?, SendbirdException?) -> Unit
    ) {
        super.addCallback(context, function)
        pendingCallbacks.add(function)
        // A new waiter restarts the backoff from zero, so an attempt is scheduled with no delay.
        retryCount = 0

        scheduleReconnect(context)
    }

    override fun onWebSocketClosed(context: ConnectionContext, code: Int) {
        super.onWebSocketClosed(context, code)
        handleConnectionFailure(
            context,
            SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ReconnectingState."),
            null
        )
    }

    override fun onWebSocketFailed(
        context: ConnectionContext,
        dnsState: DnsAttemptState,
        e: SendbirdException
    ) {
        super.onWebSocketFailed(context, dnsState, e)
        handleConnectionFailure(
            context,
            if (dnsState == DnsAttemptState.FAILED_AFTER_FALLBACK_DNS) {
                SendbirdConnectionClosedAfterDnsException("onWebSocketFailedUnexpectedly() called when in ReconnectingState by '$e'")
            } else {
                SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ReconnectingState by '$e'")
            },
            null
        )
    }

    override fun onAuthChanged(context: ConnectionContext, active: Boolean) {
        super.onAuthChanged(context, active)
        retryCount = 0

        //re-schedule the reconnect
        scheduleReconnect(context)
    }

    override fun onBackground(context: ConnectionContext) {
        super.onBackground(context)
        SdkLogger.logDebugWithArgs("useCache: ${context.useCache()}, currentUser: ${context.currentUser()}")

        context.statTracker().onBackground()
        // Going to the background stops reconnecting; logout is false, so with the cache on and a
        // non-retryable error the callbacks may still get the cached user.
        context.changeState(InternalDisconnectedState(null, null))
        notifyHandlers(
            context,
            SendbirdConnectionCanceledException("Moved to background when in ReconnectingState."),
            false
        )
    }

    override fun onExit(connection: WebSocketConnection) {
        super.onExit(connection)
        // Both timers stop: this state's scheduled ReconnectTask and the connection's 40-second
        // reconnect timer.
        reconnectTimer?.cancel()
        connection.stopReconnectTimer()
    }

    override fun onEnter(connection: WebSocketConnection) {
        super.onEnter(connection)
        // Reconnect preparation runs before the first attempt is scheduled; that attempt has no
        // delay when retryCount is 0.
        connection.prepareReconnect()
        scheduleReconnect(connection)

        // The reconnect timer always runs for 40 seconds
        connection.timerSettings()
        SdkLogger.logWithTag(
            LogTag.CONNECTION,
            "reconnect timer start(delay: ${40000L.formatMilliseconds()})"
        )
        connection.timerSettings()
        connection.startReconnectTimer(40000L)
    }

    fun notifyHandlers(
        context: ConnectionContext,
        exception: SendbirdException,
        logout: Boolean
    ) {
        SdkLogger.logDebugWithArgs("useCache: ${context.useCache()}, currentUser: ${context.currentUser()}, exception: $exception, logout: $logout")
        // Callbacks get the cached current user only when the cache is on, the error is not
        // retryable and this is not a logout; otherwise they get a null user.
        if (context.useCache() && !exception.code.isRetryable() && !logout) {
            ConnectHandlerFlusher.flush(
                pendingCallbacks,
                context,
                context.currentUser(),
                exception
            )
        } else {
            ConnectHandlerFlusher.flush(pendingCallbacks, context, null, exception)
        }
    }

    override fun toString(): String {
        return "${stateName()}(lazyCallAllowed=$lazyCallAllowed,isDelayed=$isDelayed)"
    }

    fun handleConnectionFailure(
        context: ConnectionContext,
        exception: SendbirdException,
        reason: RetryOutcome?
    ) {
        SdkLogger.logDebugWithArgs("onConnectionFailed(stopRetry: $reason")
        context.statTracker().onError(exception)
        // The socket and the reconnect timer close before the retry decision, so neither outlives
        // this attempt.
        context.closeCurrentSocket()
        context.stopReconnectTimer()
        val retryLimit =
            context.reconnectConfig().maxRetryCount.let { limit -> if (limit == -1) Int.MAX_VALUE else limit }
        // The count goes up before the check, so with maxRetryCount 3 the first two failures
        // reschedule and the third stops; any non-null reason stops at once.
        if (++retryCount < retryLimit && reason == null) {
            notifyHandlers(context, exception, false)
            scheduleReconnect(context)
        } else {
            // Only a Disconnect outcome leads to LogoutState and null-user notification; every
            // other stop lands in InternalDisconnectedState.
            val needToClearPendingState = reason is RetryOutcome.Disconnect
            context.changeState(
                if (reason is RetryOutcome.Disconnect) LogoutState(reason.reason)
                else InternalDisconnectedState(null, null)
            )
            context.stopReconnecting()
            notifyHandlers(context, exception, needToClearPendingState)
        }
    }

    fun scheduleReconnect(context: ConnectionContext) {
        val connectionRunner = context.reconnectConfig()
        // The delay is in seconds before scaling: with base 2, multiplier 2, max 20 and retryCount
        // 3 it is min(20, 2+2*3)=8, so 8000 ms; at retryCount 0 the cap of 0 gives no delay unless
        // the base is negative.
        var delay =
            min(
                if (retryCount == 0) 0f else connectionRunner.maxInterval,
                connectionRunner.baseInterval + connectionRunner.multiplier * retryCount
            )
        delay *= 1000
        SdkLogger.logDebug("tryReconnect delay: $delay, isDelayed: $isDelayed")
        reconnectTimer?.cancel()
        val task = ReconnectTask(delay, context, this)
        // The float delay is cut to whole milliseconds, and the task runs on the Timer's own
        // thread.
        reconnectTimer = Timer().apply { schedule(task, delay.toLong()) }
    }

    /**
     * handleConnectionFailure keeps retrying only for a null outcome; Retry and Disconnect both
     * end retries, and Disconnect also chooses LogoutState with its reason.
     */
    sealed class RetryOutcome {
        object Retry : RetryOutcome()
        class Disconnect(val reason: ConnectMode) : RetryOutcome()
    }

    class ReconnectTask(
        private val delay: Float,
        private val context: ConnectionContext,
        private val state: ReconnectingState
    ) : TimerTask() {
        /**
         * It reads isDelayed from the owning state each time it runs, and records the attempt with
         * the current auth token before reconnecting.
         */
        override fun run() {
            val isDelayed = state.isDelayed
            try {
                SdkLogger.logDebug("scheduled tryReconnect after $delay ms")

                val token = context.authInfo().token
                context.statTracker().onReconnectAttempt(token, isDelayed)
                context.reconnect(isDelayed)
            } catch (e: SendbirdException) {
                // A SendbirdException from the attempt is passed with Retry, so it stops
                // reconnecting and does not reschedule.
                state.handleConnectionFailure(context, e, RetryOutcome.Retry)
            }
        }
    }

    /**
     * Wraps the disconnect handler as a plain function for context.runHandler.
     */
    class CallbackWrapper(private val callback: () -> Unit) : () -> Unit {
        override fun invoke() {
            callback()
        }
    }
}
