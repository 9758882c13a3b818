/*
 * Value object that carries a cloud project number for a prepare-token request. Equality, hashing
 * and the string form all depend only on that number.
 */
package unnamed;

public final class PrepareIntegrityTokenRequestImpl
extends IntegrityManager.PrepareTokenRequest {
    public final long cloudProjectNumber;

    public PrepareIntegrityTokenRequestImpl(long l) {
        this.cloudProjectNumber = l;
    }

    @Override
    public final long getCloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof IntegrityManager.PrepareTokenRequest)) {
                return false;
            }
            // Any PrepareTokenRequest with the same number counts as equal, whatever its concrete
            // class.
            if (this.cloudProjectNumber != ((IntegrityManager.PrepareTokenRequest)object).getCloudProjectNumber()) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.cloudProjectNumber;
        // Folds 64 bits to 32 by XORing the high and low halves. For example, 1 folds to 1, then
        // (1 ^ 1000003) * 1000003 = 1000002 * 1000003, with int overflow.
        int n = (int)(l >>> 32 ^ l);
        return (n ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        long l = this.cloudProjectNumber;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PrepareIntegrityTokenRequest{cloudProjectNumber=");
        // webViewRequestMode always appears as a fixed 0; only the number varies.
        return StringBuilderUtils2.appendLongAndString(l, ", webViewRequestMode=0}", stringBuilder);
    }
}
