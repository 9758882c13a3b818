/*
 * Holds heartbeat settings, the ping and pong timers, the last pong time, and running and closed
 * flags; stopPongTimer logs, cancels and clears the pong timer under the object's lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class HeartbeatController(
    val pingerConfig: AppInfo,
    val pingInterval: Int,
    val pongTimeout: Int,
    val listener: ReceiverCallAdapter,
    val channelFactory: PongTimeoutHandler
) {
    var pingTimer: PingTimer? = null
    var pongTimer: PingTimer? = null
    var lastPongTime = 0L
    val running = AtomicBoolean(true)
    val closed = AtomicBoolean(false)

    @Synchronized
    fun stopPongTimer() {
        AppLogger.d(LogTag.PINGER, "++ stopPongTimer() pongTimer: $pongTimer")
        pongTimer?.cancel(true)
        pongTimer = null
    }
}
