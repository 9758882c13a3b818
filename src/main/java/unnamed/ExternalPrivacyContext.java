/*
 * Value holder for one optional prequest context, with equality, hashing and text based only on
 * that context.
 */
package unnamed;

public final class ExternalPrivacyContext extends ExternalPrivacyContextBase {
    public final ExternalPRequestContextImpl prequest;

    public ExternalPrivacyContext(ExternalPRequestContextImpl prequest) {
        this.prequest = prequest;
    }

    @Override
    public final ExternalPRequestContext getPrequest() {
        return this.prequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality works across any ExternalPrivacyContextBase by comparing prequest values
        // through getPrequest; two null prequests count as equal, and a null against a non-null
        // one falls through to false.
        if (other instanceof ExternalPrivacyContextBase) {
            ExternalPrivacyContextBase otherPrivacyContext = (ExternalPrivacyContextBase) other;
            ExternalPRequestContextImpl prequest = this.prequest;
            if (prequest == null) {
                if (otherPrivacyContext.getPrequest() == null) {
                    return true;
                }
            } else return prequest.equals(otherPrivacyContext.getPrequest());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ExternalPRequestContextImpl prequest = this.prequest;
        // A null prequest hashes as 0, giving 1000003; otherwise the prequest's hash is XORed with
        // 1000003.
        return (prequest == null ? 0 : prequest.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
