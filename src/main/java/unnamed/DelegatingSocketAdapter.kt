package unnamed

import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
    val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    var delegate: SocketAdapter? = null

    /**
     * Always true. Whether a given socket is handled is decided per socket by matchesSocket.
     */
    override fun isSupported(): Boolean {
        return true
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    /**
     * Null when no delegate could be created for this socket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    /**
     * Does nothing when no delegate could be created.
     */
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        findDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Returns an initialized delegate [SocketAdapter] or `null` if no matching delegate
     * could be initialized.
     *
     * The method is `synchronized` since initializing the
     * adapter state on first access must be performed atomically.
     */
    @Synchronized
    fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Created once from the first matching socket, then reused for every later socket.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }

        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
