package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Indexes certificates by subject so that the issuer of a certificate can be found and checked
 * against the certificate's signature.
 */
class CertificateIssuerIndex(vararg certificates: X509Certificate) : IssuerLookup{
    /**
     * Insertion order is kept, so candidates are tried in constructor order; the set drops
     * duplicate certificates.
     */
    private val certificatesBySubject = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val issuer = certificatesBySubject[certificate.issuerX500Principal]
            ?: return null

        // Several certificates can share a subject. The first whose public key verifies the
        // signature is returned.
        for (candidate in issuer)
            try {
                certificate.verify(candidate.publicKey)
                return candidate
            } catch (ignored: Exception) {
                // This wasn't the right issuer.
            }

        return null
    }

    override fun equals(other: Any?) = other === this || other is CertificateIssuerIndex &&
        other.certificatesBySubject == certificatesBySubject

    override fun hashCode() = certificatesBySubject.hashCode()

    init {
        for (certificate in certificates) {
            certificatesBySubject.getOrPut(certificate.subjectX500Principal) { LinkedHashSet() }
                .add(certificate)
        }
    }
}
