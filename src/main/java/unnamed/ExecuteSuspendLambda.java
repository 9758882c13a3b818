/*
 * Suspending lambda that runs one reCAPTCHA execute call for a stored action, spec and timeout in
 * two suspension steps. The first step checks that the handle has a session, then wraps an
 * ExecuteTask in a RecaptchaToken. The second step runs the token's block with the receiver as the
 * coroutine's scope and returns its result. The fields label and scope carry state between
 * resumptions.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExecuteSuspendLambda extends SuspendLambdaBase implements Function2 {

    /**
     * 0 means not started, 1 means the token step is pending, and 2 means the block is running;
     * any value other than 0 or 1 treats the resumed value as the final result.
     */
    public int label;
    public Object scope;
    public final RecaptchaHandle handle;
    public final String action;
    public final RecaptchaActionSpec spec;
    public final long timeout;

    public ExecuteSuspendLambda(RecaptchaHandle recaptchaHandle, String str, RecaptchaActionSpec actionSpec, long j, Continuation2 continuation) {
        super(2, continuation);
        this.handle = recaptchaHandle;
        this.action = str;
        this.spec = actionSpec;
        this.timeout = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets a fresh instance, and the receiver is stored in scope so invokeSuspend
        // can read it.
        ExecuteSuspendLambda executeSuspendLambda = new ExecuteSuspendLambda(this.handle, this.action, this.spec, this.timeout, continuation);
        executeSuspendLambda.scope = obj;
        return executeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecuteSuspendLambda) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            NetworkInfoReporter reporter;
            CoroutineState trampoline = CoroutineState.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    // Resumed after the block: a failure is rethrown, otherwise the value is the
                    // result.
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Resumed after the token step: the receiver saved before suspending is restored.
                reporter = (NetworkInfoReporter) this.scope;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                reporter = (NetworkInfoReporter) this.scope;
                RecaptchaHandle recaptchaHandle = this.handle;
                RecaptchaSession session = recaptchaHandle.session;
                if (session == null) {
                    // Without a session nothing is executed and a STATE / NO_SESSION error is
                    // thrown.
                    throw new zzhe(ErrorCategory.STATE, ErrorCode.NO_SESSION, null, null);
                }
                ExecutionConfig config = recaptchaHandle.config;
                // Label and scope are set before the possible suspension so a resume lands in
                // branch 1 with the receiver available.
                this.scope = reporter;
                this.label = 1;
                ExecuteTask task = new ExecuteTask(this.timeout, config, session, this.action, this.spec, null);
                obj = new RecaptchaToken(task);
                if (obj == trampoline) {
                    return trampoline;
                }
            }
            RecaptchaToken token = (RecaptchaToken) obj;
            // The receiver is passed to the block directly, so scope no longer needs to hold it.
            this.scope = null;
            this.label = 2;
            obj = token.block.invoke(reporter, this);
            if (obj == trampoline) {
                return trampoline;
            }
            return obj;
        } catch (Throwable thrown) {
            // Whatever the steps throw reaches the caller unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
