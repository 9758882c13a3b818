/*
 * Acts as the connection state that waits out a retry delay before reconnecting. retryState holds
 * when the wait began and the command carrying the delay, and retryTimer holds the scheduler whose
 * callback moves the context to ReconnectingState. reconnect and connect either leave the state at
 * once or restart the scheduler with retryState's remaining delay, and connect also hands its
 * handler a delayed error. Retry and foreground events restart in InternalDisconnectedState with
 * the next command.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class ConnectionRetryManager(retryInfo: ErrorInfo2) : ConnectionStateHandler {
    val retryState = DelayedConnectionData(System.currentTimeMillis(), retryInfo)
    var retryTimer: ReconnectScheduler? = null

    override fun reconnect(context: ConnectionContext, force: Boolean) {
        super.reconnect(context, force)
        // True only when a scheduler exists and its reconnecting flag is false; with no scheduler
        // the elvis gives true, so this is false and the state is left at once.
        val timerIsRunning = !(retryTimer?.reconnecting ?: true)
        if (!timerIsRunning) {
            context.changeState(ReconnectingState(forced = true, resetDelay = true))
            return
        }

        val retryAfter = retryState.getRemainingRetryAfter()
        AppLogger.logDebug("[${stateName()}] reconnect() called before delay timer expired. newRetryAfter: ${formatMilliseconds(retryAfter)}")
        // The scheduler is replaced using the remaining delay from retryState, not the command's
        // full retryAfter.
        startTimer(context, retryAfter)
    }

    override fun connect(context: ConnectionContext, function: (BaseMessage, SendbirdException) -> Unit) {
        super.connect(context, function)

        val timerIsRunning = !(retryTimer?.reconnecting ?: true)
        if (timerIsRunning) {
            val retryAfter = retryState.getRemainingRetryAfter()
            // The error carries the delay in whole seconds rounded up, e.g. 1500 ms gives 2.
            val error = retryState.command.delayedException(ceil(retryAfter / 1000.0).toLong())
            AppLogger.logDebug("[${stateName()}] connect() called before delay timer expired. newRetryAfter: ${formatMilliseconds(retryAfter)}")
            startTimer(context, retryAfter)
            // The handler is not called directly; it runs through the context's callback queue
            // with the current user and the delayed error.
            context.addCallback { function(context.currentUser(), error) }
        } else {
            context.changeState(ConnectingState(forced = true, handler = function))
        }
    }

    override fun disconnect(context: ConnectionContext, reason: ConnectMode, function: () -> Unit) {
        AppLogger.logVerbose("[${stateName()}] disconnect(reason: $reason, handler: $function)")
        context.changeState(LogoutState(reason))
        val handler = function
        context.addCallback { handler.invoke() }
    }

    override fun onRetry(context: ConnectionContext) {
        super.onRetry(context)
        // A fresh timestamp starts timing again for the next command.
        val retryData = DelayedConnectionData(System.currentTimeMillis(), retryState.nextCommand())
        context.changeState(InternalDisconnectedState(null, retryData))
    }

    override fun onEnterForeground(context: ConnectionContext) {
        super.onEnterForeground(context)
        // Pending requests are dropped before this state is left.
        context.requestQueue().clear()
        val retryData = DelayedConnectionData(System.currentTimeMillis(), retryState.nextCommand())
        context.changeState(InternalDisconnectedState(null, retryData))
    }

    override fun cancelTimer(connection: WebSocketConnection) {
        super.cancelTimer(connection)
        // Only the inner timer is cancelled and cleared; retryTimer stays set, so the checks in
        // reconnect and connect still read its reconnecting flag.
        retryTimer?.let {
            it.timer?.cancel()
            it.timer = null
        }
    }

    override fun onConnectionFailed(connection: WebSocketConnection) {
        super.onConnectionFailed(connection)
        // retryAfter is in seconds, e.g. 3 becomes 3000 ms.
        startTimer(connection, TimeUnit.SECONDS.toMillis(retryState.command.retryAfter.toLong()))
    }

    fun startTimer(context: ConnectionContext, retryAfterMillis: Long) {
        // If there is already a waiting timer, it should be canceled before updating
        AppLogger.logDebugWithArgs("startTimer: ${formatMilliseconds(retryAfterMillis)}. current timerExpired=${retryTimer?.reconnecting}")

        val timer = ReconnectScheduler(retryAfterMillis) {
            context.changeState(ReconnectingState(forced = true, resetDelay = true))
        }
        retryTimer?.let {
            it.timer?.cancel()
            it.timer = null
        }
        retryTimer = timer

        // Reported in seconds rounded up, e.g. 2001 ms gives 3.
        val retryAfterSeconds = ceil(retryAfterMillis / 1000.0).toLong()
        context.setRetryDelay(retryAfterSeconds)
    }

    override fun toString(): String {
        return "${stateName()}(delayedData=$retryState)"
    }
}
