/*
 * Suspend lambda that checks the reCAPTCHA session settings, sets the repository timeout from the
 * request and then runs a verdict retry block with the supplied NetworkInfoReporter. invokeSuspend
 * is a resumable state machine: state 0 does the checks and setup, state 1 resumes with the token,
 * and any later state only rethrows a failed result.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecaptchaFlowCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 while awaiting the token, 2 after the block has started.
     */
    public int state;
    public Object scope;
    public final RecaptchaSession context;
    public final SubConfig request;

    public RecaptchaFlowCoroutine(RecaptchaSession context, SubConfig request, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
        this.request = request;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        // Each call builds a fresh instance carrying the same session and request, so state
        // restarts at 0.
        RecaptchaFlowCoroutine recaptchaFlowCoroutine = new RecaptchaFlowCoroutine(context, request, completion);
        recaptchaFlowCoroutine.scope = scope;
        return recaptchaFlowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RecaptchaFlowCoroutine) create((NetworkInfoReporter) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object receiverResult = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.state;
            NetworkInfoReporter reporter;
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
                reporter = (NetworkInfoReporter) this.scope;
                RecaptchaSession context = this.context;
                AppSettings appSettings = context.settings;
                VerdictRepository verdictRepository = context.repository;
                SubConfig request;
                // Fails unless the settings status is 3 and the request timeout is nonzero; the
                // session is marked inactive before the config error is thrown.
                if (appSettings.getStatus() != 3 || (request = this.request).getTimeoutMs() == 0L) {
                    context.active = false;
                    throw new zzhe(ConnectionState2.LOADING, OpcodeConstant.CONFIG_ERROR, null, null);
                }
                // The repository receives the timeout before the retry coroutine is built over it.
                verdictRepository.timeout = request.getTimeoutMs();
                this.scope = reporter;
                this.state = 1;
                VerdictRetryCoroutine verdictRetryCoroutine = new VerdictRetryCoroutine(verdictRepository, null);
                RecaptchaToken token = new RecaptchaToken(verdictRetryCoroutine);
                if (token == receiverResult) {
                    return receiverResult;
                }
                obj = token;
            } else {
                if (state != 1) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                reporter = (NetworkInfoReporter) this.scope;
                ResultKt.throwOnFailure(obj);
            }
            RecaptchaToken token = (RecaptchaToken) obj;
            // Scope is cleared before the block runs, and a suspended block returns
            // COROUTINE_SUSPENDED to the caller.
            this.scope = null;
            this.state = 2;
            if (token.block.invoke(reporter, this) == receiverResult) {
                return receiverResult;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
