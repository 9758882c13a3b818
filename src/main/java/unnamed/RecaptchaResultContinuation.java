/*
 * Continuation that, when resumed, records the value it received, sets the top bit of flags, and
 * calls client.execute again with null arguments and itself, returning whatever execute returns.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

public final class RecaptchaResultContinuation extends ContinuationImpl {
    public int flags;
    public final RecaptchaClient client;
    public Object result;

    public RecaptchaResultContinuation(RecaptchaClient recaptchaClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = recaptchaClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws zzhe {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.client.execute(null, null, this);
    }
}
