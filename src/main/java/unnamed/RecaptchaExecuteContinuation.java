/*
 * Suspend lambda state machine that runs a reCAPTCHA execute block with a timeout and wraps the
 * outcome in a ResultWrapper. create copies the timeout, config and action into a fresh instance
 * and stores the receiver in scope, and invoke then starts it. label tracks where to resume: 0 on
 * first entry, 1 after building the RetryRequest, and 2 after calling its a method. A zzhe thrown
 * along the way becomes a failure wrapper holding its RecaptchaException, and any other exception
 * is rethrown.
 */
package unnamed;

import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecaptchaExecuteContinuation extends w7k implements Function2 {
    public final long timeoutMs;
    public final ActionRequest action;
    public final RecaptchaConfig recaptchaConfig;
    /**
     * Holds the receiver between create and the first resume, and again while label is 1. It is
     * cleared before the label-2 suspension.
     */
    public Object scope;
    public int label;

    public RecaptchaExecuteContinuation(long j, Continuation2 continuation, RecaptchaConfig recaptchaConfig, ActionRequest action) {
        super(2, continuation);
        this.timeoutMs = j;
        this.action = action;
        this.recaptchaConfig = recaptchaConfig;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ActionRequest action = this.action;
        RecaptchaConfig recaptchaConfig = this.recaptchaConfig;
        RecaptchaExecuteContinuation recaptchaExecuteContinuation = new RecaptchaExecuteContinuation(this.timeoutMs, continuation, recaptchaConfig, action);
        recaptchaExecuteContinuation.scope = obj;
        return recaptchaExecuteContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so the state machine always starts at
        // label 0 with the captured timeout, config and action.
        return ((RecaptchaExecuteContinuation) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        nf4 coroutineSingletons = nf4.COROUTINE_SUSPENDED;
        int label = this.label;
        NetworkInfoReporter networkInfoReporter = null;
        long timeout = 0L;
        // Only the first entry reads the receiver from scope and copies timeoutMs into its field
        // e. A resume at label 1 restores the receiver in case 1, and a resume at label 2 does not
        // need it.
        if (label == 0) {
            ResultUtils.b(value);
            networkInfoReporter = (NetworkInfoReporter) this.scope;
            timeout = networkInfoReporter.e = this.timeoutMs;
        }
        try {
            switch (label) {
                case 0:
                    ResultWrapper.a startCompanion = ResultWrapper.b;
                    this.scope = networkInfoReporter;
                    // label is set to 1 before the request is built, so a resumption at this point
                    // continues in case 1 with the saved receiver.
                    this.label = 1;
                    RecaptchaExecuteBlock block = new RecaptchaExecuteBlock(timeout, null, this.recaptchaConfig, this.action);
                    value = new RetryRequest(9, block, null);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    networkInfoReporter = (NetworkInfoReporter) this.scope;
                    ResultUtils.b(value);
                    break;
                default:
                    // Resumed after the request completed
                    ResultUtils.b(value);
                    ResultWrapper.a resumeCompanion = ResultWrapper.b;
                    // A resume with label 2 or higher wraps the delivered value as the success
                    // result.
                    return new ResultWrapper<>(value);
            }
            // Cases 0 and 1 both reach here with a RetryRequest in value. scope is cleared and
            // label set to 2 before request.a runs, so a later resume lands in the default branch.
            RetryRequest request = (RetryRequest) value;
            this.scope = null;
            this.label = 2;
            value = request.a(networkInfoReporter, this);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
            ResultWrapper.a successCompanion = ResultWrapper.b;
            return new ResultWrapper<>(value);
        } catch (Exception e) {
            if (!(e instanceof zzhe)) {
                throw e;
            }
            ResultWrapper.a failureCompanion = ResultWrapper.b;
            RecaptchaException exception = ((zzhe) e).a();
            return new ResultWrapper<>(new ResultWrapper.b(exception));
        }
    }
}
