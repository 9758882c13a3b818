/*
 * Checks a server's certificate chain for a host through the platform trust manager extensions and
 * turns any trust failure into an SSLPeerUnverifiedException.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Validates certificate chains through [X509TrustManagerExtensions].
 */
class CertificateChainValidator(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : BaseCodec(1) {

    /**
     * Equality and hash rely on the identity of the trust manager only, so validators built on the
     * same manager instance match.
     */
    override fun equals(other: Any?): Boolean {
        return other is CertificateChainValidator && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    @Throws(SSLPeerUnverifiedException::class)
    override fun fetch(s: String, list: List<X509Certificate>): List<X509Certificate> {
        val chain = list.toTypedArray()
        return try {
            // Returns the validated chain for host s, checked with the RSA auth type.
            trustManagerExtensions.checkServerTrusted(chain, "RSA", s)
        } catch (e: CertificateException) {
            // Rethrows as the peer-unverified type the signature declares, keeping the original
            // exception as the cause.
            SSLPeerUnverifiedException(e.message).apply { initCause(e) }.run { throw this }
        }
    }
}
