/*
 * Retry predicate that returns true while the shared attempt counter is below 5 and
 * RecaptchaTaskRunner.isRetryable accepts the exception. At a count of 5 it returns false; the
 * counter is read here but never changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RetryOnExceptionPredicate implements Function1 {
    public final IntRef $attempts;

    public RetryOnExceptionPredicate(IntRef intRef, RecaptchaTaskRunner runner) {
        this.$attempts = intRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Exception it = (Exception) obj;
        return Boolean.valueOf(this.$attempts.value < 5 && RecaptchaTaskRunner.isRetryable(it));
    }
}
