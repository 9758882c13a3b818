/*
 * Runs one cleanup pass over a connection pool and returns how many nanoseconds until the next
 * pass should run. Each connection is locked while its call count and idle time are read. It picks
 * at most one connection to evict: the one idle longest past keep-alive, or else the oldest idle
 * one when more than five sit idle. Eviction is re-checked under that connection's lock before the
 * connection is removed and its socket closed.
 */
package unnamed

class ConnectionPoolCleanupTask(
    val pool: ConnectionPoolCore,
    name: String,
) : NamedEntry(name, true) {
    override fun computeWeight(): Long {
        val pool = this.pool
        val now = System.nanoTime()
        val addressEntries = pool.addressEntries
        // Take and release the lock of every connection whose address has an entry.
        for (connection in pool.connections) {
            if (addressEntries[connection.route.address] == null) {
                continue
            }
            synchronized(connection) {
            }
        }
        // Cutoff timestamp: with now=1000 and keepAlive=300 it is 701, so a connection idle since
        // 700 qualifies and one idle since 701 does not.
        var longestIdleAtNs: Long = now - pool.keepAliveDurationNs + 1L
        var idleConnectionCount = 0
        var oldestIdleAtNs = Long.MAX_VALUE
        var longestIdleConnection: PooledConnection? = null
        var oldestIdleConnection: PooledConnection? = null
        var inUseConnectionCount = 0
        for (connection in pool.connections) {
            synchronized(connection) {
                // Connections with live calls are only counted and never considered for eviction.
                if (pool.activeCallCount(connection, now) > 0) {
                    inUseConnectionCount++
                } else {
                    val idleAtNs = connection.idleAtNs
                    if (idleAtNs < longestIdleAtNs) {
                        longestIdleAtNs = idleAtNs
                        longestIdleConnection = connection
                    }
                    if (addressEntries[connection.route.address] != null) {
                        throw NullPointerException()
                    }
                    idleConnectionCount++
                    if (idleAtNs < oldestIdleAtNs) {
                        oldestIdleAtNs = idleAtNs
                        oldestIdleConnection = connection
                    }
                }
            }
        }
        if (longestIdleConnection == null) {
            // Too many idle connections forces eviction of the oldest one even though it is still
            // within keep-alive.
            if (idleConnectionCount > 5) {
                longestIdleAtNs = oldestIdleAtNs
                longestIdleConnection = oldestIdleConnection
            } else {
                longestIdleAtNs = -1L
            }
        }
        val toEvict = longestIdleConnection
        if (toEvict != null) {
            // The state may have changed since the scan. If a call attached or the idle time
            // moved, abandon the eviction and return 0 so the next pass rescans immediately.
            synchronized(toEvict) {
                if (toEvict.calls.isNotEmpty()) {
                    return 0L
                }
                if (toEvict.idleAtNs != longestIdleAtNs) {
                    return 0L
                }
                // Marked before removal so no new exchange can start on a connection that is about
                // to be closed.
                toEvict.noNewExchanges = true
                pool.connections.remove(toEvict)
            }
            val entry = addressEntries[toEvict.route.address]
            if (entry != null) {
                pool.replenish(entry)
                throw NullPointerException()
            }
            // The socket is closed after the lock is released.
            SocketCloser.closeQuietly(toEvict.socket)
            if (pool.connections.isEmpty()) {
                pool.cleanupQueue.cancelAll()
            }
            return 0L
        }
        if (oldestIdleConnection != null) {
            // Time left until the oldest idle connection expires: idle since 100, keepAlive 300,
            // now 250 gives 150.
            return oldestIdleAtNs + pool.keepAliveDurationNs - now
        }
        if (inUseConnectionCount > 0) {
            // Every connection is busy, so check again after a full keep-alive period.
            return pool.keepAliveDurationNs
        }
        // The pool is empty, and -1 signals that no further run is needed.
        return -1L
    }
}
