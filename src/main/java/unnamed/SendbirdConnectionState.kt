package unnamed

import com.sendbird.android.exception.SendbirdException

import java.util.UUID

/**
 * Every state carries its own data. The factory state starts an attempt, an opened socket can
 * become a failure, and on entry onStateChanged logs the state and may report a connection
 * statistic.
 */
internal sealed interface SendbirdConnectionState {

    /**
     * The default only logs the state's class name. Overrides call it first and then report, while
     * the started, opened and factory states keep this logging-only behaviour.
     */
    fun onStateChanged(eventListener: ConnectionStatReporter) {
        AppLogger.logDebug("${this::class.java.simpleName} onStateChanged()")
    }

    data class ConnectionStarted(val data: ConnectionStartedData) : SendbirdConnectionState

    data class WsOpened(val data: WsOpenedData) : SendbirdConnectionState {

        fun toConnectionFailed(e: SendbirdException): ConnectionFailed {
            val now = TimeUtils.now()

            // handshakeDuration runs from initStarted to now; for example, initStarted 1000 and
            // now 1450 give 450.
            val initStarted = data.initStarted

            // Copies the host, connection id, delay flag and request timestamps from the opened
            // state and adds the exception as the cause.
            return ConnectionFailed(
                ConnectionFailedData(
                    hostUrl = data.hostUrl,
                    connectionId = data.connectionId,
                    isDelayedConnection = data.isDelayedConnection,
                    initStarted = initStarted,
                    connectionRequestStarted = data.connectionRequestStarted,
                    connectionRequestEnded = data.connectionRequestEnded,
                    handshakeDuration = now - initStarted,
                    cause = e,
                )
            )
        }
    }

    data class ConnectionFailed(val data: ConnectionFailedData) : SendbirdConnectionState {

        override fun onStateChanged(eventListener: ConnectionStatReporter) {
            super.onStateChanged(eventListener)

            val failed = data

            // A stat is built only when both initStarted and connectionRequestEnded are positive,
            // so an attempt missing either time reports nothing.
            val eventPayload: StatConnectionSucceeded? = if (failed.initStarted > 0 && failed.connectionRequestEnded > 0) {
                val handshakeResult = failed.cause

                // The success stat type is reused here, with isSucceeded false and the exception's
                // code and message.
                StatConnectionSucceeded(
                    connectionId = failed.connectionId,
                    hostUrl = failed.hostUrl,
                    isSucceeded = false,
                    connectionRequestEnded = failed.connectionRequestEnded,
                    connectionRequestStarted = failed.connectionRequestStarted,
                    handshakeDuration = failed.handshakeDuration,
                    errorCode = handshakeResult.code,
                    errorMessage = handshakeResult.message,
                    isDelayedConnection = failed.isDelayedConnection,
                )
            } else {
                null
            }

            if (eventPayload != null) {
                eventListener.report(eventPayload)
            }

            // Flush runs even when no stat was reported.
            eventListener.flush()
        }
    }

    data class Connected(val data: ConnectedData) : SendbirdConnectionState {

        override fun onStateChanged(eventListener: ConnectionStatReporter) {
            super.onStateChanged(eventListener)

            val opened = data
            // Uses the same positive-timestamp guard as the failed state.
            val eventPayload: StatConnectionSucceeded? = if (opened.initStarted > 0 && opened.connectionRequestEnded > 0) {
                val handshakeResult = opened.dnsAttemptState

                // A connection that succeeded through fallback DNS still carries a fixed error
                // code and message; any other DNS state leaves both null.
                StatConnectionSucceeded(
                    connectionId = opened.connectionId,
                    hostUrl = opened.hostUrl,
                    isSucceeded = true,
                    connectionRequestEnded = opened.connectionRequestEnded,
                    connectionRequestStarted = opened.connectionRequestStarted,
                    handshakeDuration = opened.handshakeDuration,
                    errorCode = if (handshakeResult == DnsAttemptState.SUCCEEDED_WITH_FALLBACK_DNS) 800210 else null,
                    errorMessage = if (handshakeResult == DnsAttemptState.SUCCEEDED_WITH_FALLBACK_DNS) "WebSocket connection succeeded with fallback DNS" else null,
                    isDelayedConnection = opened.isDelayedConnection,
                )
            } else {
                null
            }

            // Unlike the failed and disconnected states, no flush follows the report.
            if (eventPayload != null) {
                eventListener.report(eventPayload)
            }
        }
    }

    data class Disconnected(val data: DisconnectedData) : SendbirdConnectionState {

        override fun onStateChanged(eventListener: ConnectionStatReporter) {
            super.onStateChanged(eventListener)

            // Every disconnect is reported with its code and reason, then flushed.
            eventListener.report(WebSocketDisconnectedStat(data.code, data.reason))
            eventListener.flush()
        }
    }

    /**
     * Holds optional idle-stat data used to seed the next connection start.
     */
    class ConnectionStateFactory(private val info: IdleStatData?) : SendbirdConnectionState {

        fun toConnectionStarted(
            hostUrl: String,
            isDelayedConnection: Boolean,
        ): ConnectionStarted {
            AppLogger.logDebug("toConnectionStarted(hostUrl: $hostUrl, isDelayedConnection: $isDelayedConnection), data: $info")

            // Reuses the idle data's connection id and accumulated trial count when present;
            // otherwise it uses a random UUID and 1. The timestamp is taken at this moment.
            val started = ConnectionStartedData(
                hostUrl = hostUrl,
                connectionId = info?.connectionId ?: UUID.randomUUID().toString(),
                isDelayedConnection = isDelayedConnection,
                timestamp = TimeUtils.now(),
                resumed = info?.accumulatedTrial ?: 1
            )

            return ConnectionStarted(started)
        }
    }
}
