/*
 * Builds a ConnectionRegistry on TaskScheduler.INSTANCE whose PoolConnectionFactory receives all
 * the constructor settings. closeIdleConnections removes each connection with no active calls and,
 * while holding that connection's lock, marks it for no new exchanges. It closes those sockets
 * afterwards. When no connections remain, it cancels the pending cleanup tasks and then passes the
 * first address state to openConnections.
 */
package unnamed

import java.net.Socket
import java.util.concurrent.TimeUnit

internal class ConnectionPoolHolder(
    maxIdleConnections: Int,
    keepAliveDuration: Int,
    maxKept: Int,
    maxInFlight: Int,
    allowHttp: Boolean,
    https: Boolean,
    delegate: ConnectionDelegate
) {
    val pool = ConnectionRegistry(
        TaskScheduler.INSTANCE,
        TimeUnit.MINUTES,
        NoOpBase.EMPTY,
        PoolConnectionFactory(
            TaskScheduler.INSTANCE,
            maxIdleConnections,
            keepAliveDuration,
            maxKept,
            maxInFlight,
            allowHttp,
            https,
            delegate
        )
    )

    /** Close and remove all idle connections in the pool. */
    fun closeIdleConnections() {
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            var socket: Socket? = null
            synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    socket = connection.socket
                }
            }
            // The socket is closed after the synchronized block, so the connection's lock is not
            // held during socket I/O.
            socket?.let { SocketUtils.closeQuietly(it) }
        }
        // Cleanup tasks are cancelled only if every connection was idle and removed above.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
        val stateIterator = pool.addressStates.values.iterator()
        if (stateIterator.hasNext()) {
            pool.openConnections(stateIterator.next())
            // openConnections never returns normally here
            throw NullPointerException()
        }
    }
}
