/*
 * Gets a reCAPTCHA token from the session's TokenResolver, then runs the stored ExecuteRequest
 * with it through the session's RequestExecutor. invokeSuspend is a resumable state machine keyed
 * by label: 0 starts token resolution, 1 resumes with the token, 2 resumes after execute, 3
 * resumes after a token reset. A zzhe thrown by the execute step is kept in pendingException while
 * TokenResetCoroutine runs, then rethrown. create makes a fresh copy for each start, and invoke
 * runs that copy with Unit.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecaptchaExecuteCoroutine extends CoroutineLambda implements Function2 {
    /**
     * Holds the caught zzhe across the reset's suspension, so that state 3 can rethrow it.
     */
    public zzhe pendingException;

    /**
     * Resume point: 0 before resolution, 1 awaiting the token, 2 awaiting execute, 3 awaiting the
     * reset.
     */
    public int label;

    public final RecaptchaSession owner;

    public final ExecuteRequest request;

    public RecaptchaExecuteCoroutine(RecaptchaSession session, ExecuteRequest request, Continuation2 continuation) {
        super(2, continuation);
        this.owner = session;
        this.request = request;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored; the copy shares owner and request and starts at label 0.
        return new RecaptchaExecuteCoroutine(owner, request, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((RecaptchaExecuteCoroutine) create(p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            RecaptchaSession session = this.owner;
            TokenResolver recaptcha = session.tokenResolver;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            int state = this.label;
            done: {
                zzhe caught;
                zzhe pending;
                failed: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // State 3: the reset has finished, so the resume value is checked
                                // and the saved exception is thrown.
                                pending = this.pendingException;
                                ResultUtils.throwOnFailure(result);
                                throw pending;
                            }
                            try {
                                // lets the compiler accept the catch of the checked exception
                                if (false) {
                                    throw (zzhe) null;
                                }
                                // State 2: execute has completed, and a zzhe from the resume value
                                // also goes through the reset.
                                ResultUtils.throwOnFailure(result);
                                break done;
                            } catch (zzhe e) {
                                caught = e;
                                break failed;
                            }
                        }
                        // State 1: a failure here is outside any zzhe catch, so token-resolution
                        // errors skip the reset.
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // Set before the call, so a suspended resolveToken resumes this method at
                        // state 1.
                        this.label = 1;
                        result = recaptcha.resolveToken(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    String token = (String) result;
                    // A null token throws before the execute try block, so it propagates without a
                    // token reset.
                    if (token == null) {
                        throw new zzhe(ConnectionState2.LOADING, OpcodeConstant.VALUE_127, null, null);
                    }
                    try {
                        RequestExecutor executor = session.requestExecutor;
                        ExecuteRequest ticket = this.request;
                        this.label = 2;
                        if (executor.execute(ticket, token) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (zzhe e) {
                        caught = e;
                    }
                }
                this.pendingException = caught;
                this.label = 3;
                TokenResetCoroutine reset = new TokenResetCoroutine(recaptcha, this);
                // this is handed to the reset, so a suspended reset resumes here at label 3 and
                // rethrows there; a reset that finishes at once rethrows immediately.
                if (reset.invokeSuspend(Unit.INSTANCE) != suspended) {
                    pending = caught;
                    throw pending;
                }
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Every throwable, including the checked zzhe, leaves through sneakyThrow, because
            // invokeSuspend declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
