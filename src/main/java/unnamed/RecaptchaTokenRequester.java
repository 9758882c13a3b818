package unnamed;

import com.google.android.recaptcha.internal.zzhe;

/**
 * Contract for getting a token either from a string and a config or from a nonce; both methods may
 * throw zzhe.
 */
public interface RecaptchaTokenRequester {
    RecaptchaToken requestToken(String str, RecaptchaConfig recaptchaConfig, long value) throws zzhe;

    RecaptchaToken requestTokenForNonce(long value, RecaptchaNonce recaptchaNonce) throws zzhe;
}
