/*
 * Defers a certificate check until invoke is called. invoke reads the peer certificates from the
 * handshake and has the owner's codec verify them against the address's host, returning verify's
 * result. Any throwable, checked or not, leaves through sneakyThrow unwrapped.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CertificateCheck implements Function0 {
    public final PinningContext owner;
    public final Handshake certificatesSupplier;
    public final PoolAddress address;

    public CertificateCheck(PinningContext pinningContext, Handshake handshake, PoolAddress poolAddress) {
        this.owner = pinningContext;
        this.certificatesSupplier = handshake;
        this.address = poolAddress;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            BaseCodec baseCodec = this.owner.codec;
            List<Certificate> cleaned = this.certificatesSupplier.peerCertificates();
            return baseCodec.verify(this.address.url.host, cleaned);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only gives the compiler a
            // terminating statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs whatever the
        // throwable's type.
        throw (T) thrown;
    }
}
