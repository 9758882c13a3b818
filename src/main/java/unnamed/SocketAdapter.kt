/*
 * Declares what an implementation offers for an SSLSocket: whether it applies, TLS setup with
 * hostname and protocols, reading the selected protocol (nullable) and general support.
 */
package unnamed

import javax.net.ssl.SSLSocket

interface SocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    )

    fun isSupported(): Boolean
}
