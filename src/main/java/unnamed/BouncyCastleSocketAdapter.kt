/*
 * Adapts TLS sockets from the BouncyCastle JSSE provider. The companion checks once whether that
 * provider can be loaded, and FACTORY hands out adapters. Each adapter reads the negotiated ALPN
 * protocol and, when b allows it, writes the protocol list into the socket's parameters.
 */
package unnamed

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : gpj {

  override fun a(): Boolean {
    return bouncyCastleAvailable
  }

  override fun b(socket: SSLSocket): Boolean {
    return false
  }

  override fun c(socket: SSLSocket): String? {
    // The cast throws ClassCastException for any socket that is not a BCSSLSocket, so callers must
    // pass only BouncyCastle sockets.
    val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
    // BouncyCastle returns empty string instead of null if no protocol was matched
    return if (applicationProtocol.isNullOrEmpty()) {
      null
    } else {
      applicationProtocol
    }
  }

  override fun d(
    socket: SSLSocket,
    sni: String?,
    protocols: List<yug>,
  ) {
    if (b(socket)) {
      val bcSocket = socket as BCSSLSocket
      bcSocket.parameters = bcSocket.parameters.apply {
        // The parameters are read, changed and assigned back as a whole. The protocol list first
        // goes through the helper in okhttp3.internal.platform.
        applicationProtocols = okhttp3.internal.platform.c.a.a(protocols).toTypedArray()
      }
    }
  }

  companion object {
    val FACTORY: jh5.a = object : jh5.a {
      override fun b(socket: SSLSocket): Boolean = false

      override fun c(socket: SSLSocket): gpj = BouncyCastleSocketAdapter()
    }

    // checked once, when the class is first loaded
    val bouncyCastleAvailable: Boolean =
      try {
        // Passing false for initialize loads the class without running its static initializers, so
        // the check has no effect beyond class loading.
        Class.forName(
          "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
          false,
          BouncyCastleSocketAdapter::class.java.classLoader,
        )
        true
      } catch (cnfe: ClassNotFoundException) {
        false
      }
  }
}
