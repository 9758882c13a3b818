/*
 * Supplies recaptcha tokens by wrapping a coroutine object, built from this factory and the call
 * arguments, in a RecaptchaToken. The codec state starts as CodecRegistry.jsonCodec and the
 * listener starts null.
 */
package unnamed;

public final class StreamSourceFactory implements RecaptchaTokenRequester {
    public final RequestContext context;
    public SettingsProtoMessage listener;
    public CodecRegistry state;

    public StreamSourceFactory(RequestContext requestContext) {
        this.context = requestContext;
        this.state = CodecRegistry.jsonCodec;
    }

    @Override
    public final RecaptchaToken requestToken(String str, RecaptchaConfig recaptchaConfig, long j) {
        RequestTokenCoroutine requestTokenCoroutine =
                new RequestTokenCoroutine(this, str, recaptchaConfig, j, null);
        return new RecaptchaToken(requestTokenCoroutine);
    }

    @Override
    public final RecaptchaToken requestTokenForNonce(long j, RecaptchaNonce recaptchaNonce) {
        // Only this factory and the long argument reach the retry coroutine; the nonce is not
        // passed on.
        RetryWithBackoffCoroutine retryWithBackoffCoroutine =
                new RetryWithBackoffCoroutine(this, j, null);
        return new RecaptchaToken(retryWithBackoffCoroutine);
    }
}
