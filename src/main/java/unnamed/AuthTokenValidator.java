/*
 * Compares a token's expiry, which is its issue time plus its lifetime in seconds, with the wall
 * clock shifted one hour ahead. A token with an empty jwt returns true straight away.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class AuthTokenValidator {
    public static AuthTokenValidator instance;
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final TokenStore tokenStore;

    public AuthTokenValidator(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public final boolean isStillValid(AuthToken authToken) {
        if (TextUtils.isEmpty(authToken.jwt)) {
            return true;
        }
        long expiresInSeconds = authToken.expiresInSeconds;
        // For example, a token issued at 1,000,000 with a lifetime of 3,000 expires at 1,003,000.
        // At a current time of 1,000,500 the limit is 1,004,100, so the method returns true.
        long expiresAt = authToken.issuedAtSeconds + expiresInSeconds;
        this.tokenStore.getClass();
        // true when the token expires within the next hour
        return expiresAt < System.currentTimeMillis() / 1000L + 3600L;
    }
}
