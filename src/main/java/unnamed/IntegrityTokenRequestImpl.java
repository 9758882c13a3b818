/*
 * Holds a nonce and an optional cloud project number for an integrity token request. Equality,
 * hashing and text form are all based on these two values.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequestImpl extends IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityTokenRequestImpl(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final Long a() {
        // May be null; equals and hashCode both handle a null number.
        return this.cloudProjectNumber;
    }

    @Override
    public final String b() {
        return this.nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true. Otherwise the other object must be an
        // IntegrityTokenRequest with an equal nonce and an equal number, where two nulls count as
        // equal. The nonce must be non-null, or this method throws.
        if (obj != this) {
            boolean equals;
            if (obj instanceof IntegrityTokenRequest) {
                IntegrityTokenRequest request = (IntegrityTokenRequest) obj;
                if (this.nonce.equals(request.b())) {
                    Long l = this.cloudProjectNumber;
                    if (l == null) {
                        equals = request.a() == null;
                    } else {
                        equals = l.equals(request.a());
                    }
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
            if (!(obj instanceof IntegrityTokenRequestImpl)) {
                return equals;
            }
            if (!equals) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so hashCode * 1000003 is computed first. With a
        // null number the result is (nonce.hashCode() ^ 1000003) * 1000003 * 1000003, wrapping on
        // int overflow.
        int hashCode = this.nonce.hashCode() ^ 1000003;
        Long l = this.cloudProjectNumber;
        return ((l == null ? 0 : l.hashCode()) ^ hashCode * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        // The text always ends with ", network=null}", whatever the fields hold.
        return ("IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber).concat(", network=null").concat("}");
    }
}
