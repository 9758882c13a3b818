/*
 * Immutable value holding a token string with its creation and expiration timestamps, exposed
 * through the TokenResultBase getters. equals accepts any TokenResultBase and compares it through
 * those getters, and hashCode mixes the same three values, so results that are equal also hash
 * alike.
 */
package unnamed;

public final class AuthTokenResult extends TokenResultBase {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    /**
     * Expiration comes before creation in the parameter list, the reverse of the field order, so
     * callers must pass the two timestamps in this order.
     */
    public AuthTokenResult(long expirationTimestamp, long creationTimestamp, String token) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    @Override
    public final long getExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TokenResultBase can be equal to this object, not only another AuthTokenResult,
        // because the comparison reads the other side through its getters.
        if (obj instanceof TokenResultBase) {
            TokenResultBase other = (TokenResultBase) obj;
            // token is dereferenced directly here and in hashCode, so it must not be null.
            if (this.token.equals(other.getToken()) && this.expirationTimestamp == other.getExpirationTimestamp() && this.creationTimestamp == other.getCreationTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.expirationTimestamp;
        long j2 = this.creationTimestamp;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then combined in the
        // order token, expiration, creation, using XOR and multiplication by 1000003.
        return ((((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        // The text prefix reads InstallationTokenResult rather than this class's name.
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=").append(this.token);
        sb.append(", tokenExpirationTimestamp=").append(this.expirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return StringBuilderUtils2.appendLongAndString(this.creationTimestamp, "}", sb);
    }
}
