/*
 * Coroutine state machine. invokeSuspend resumes at the step recorded in state, and each
 * suspending call saves state and the scope first, so the next resume skips finished steps. Resume
 * label 1 runs the token block, 2 builds the retried request, 3 runs it, and 4 unwraps its result.
 * create binds a fresh instance with the same client and key to a scope. invoke creates one and
 * starts it immediately.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Registers the site key with the client, runs the setup step and then a retried request.
 * Any exception ends in a failed result wrapping a {@link zzhe}.
 */
public final class RecaptchaTokenCoroutine extends SuspendBlock implements Function2 {
    /**
     * Holds the scope only across the step that yields the token, and is cleared before the token
     * block runs.
     */
    public NetworkInfoReporter savedScope;
    /**
     * Label of the last suspension point: 0 for a fresh instance, 1 to 4 after each step. Any
     * other value goes straight to the result step.
     */
    public int state;
    /**
     * Scope given to create. It is reassigned before each suspending step and set to null before
     * the request runs, which is passed the scope directly.
     */
    public Object scope;
    public final RecaptchaSession client;
    public final String siteKey;

    public RecaptchaTokenCoroutine(RecaptchaSession cli, String key, Continuation2 conn) {
        super(2, conn);
        this.client = cli;
        this.siteKey = key;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 conn) {
        RecaptchaTokenCoroutine fn = new RecaptchaTokenCoroutine(this.client, this.siteKey, conn);
        fn.scope = obj;
        return fn;
    }

    @Override
    public final Object invoke(Object foo, Object obj) {
        // Starts a new instance on each call with Unit as its first result, so this instance is
        // never resumed itself.
        return ((RecaptchaTokenCoroutine) this.create((NetworkInfoReporter) foo, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Suspension marker. A step that returns it leaves the coroutine suspended, and the next
        // resume re-enters here with state already set.
        final Object o = CoroutineState.COROUTINE_SUSPENDED;
        int label = state;
        String siteKey = this.siteKey;
        RecaptchaSession client = this.client;
        Throwable error;
        failed: {
            resultReady: {
                NetworkInfoReporter currentScope;
                retryReady: {
                    tokenDone: {
                        NetworkInfoReporter tokenScope;
                        // The labelled blocks act as jump targets. Each resume label breaks to the
                        // block after its finished step, and any failure breaks to failed for
                        // conversion.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        try {
                                            // Label 4 or unknown: the request has finished and obj
                                            // holds its result.
                                            ResultUtils.throwOnFailure(obj);
                                            break resultReady;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                    }
                                    // Label 3: obj is the RetryRequest built before suspending.
                                    currentScope = (NetworkInfoReporter) this.scope;
                                    try {
                                        ResultUtils.throwOnFailure(obj);
                                        break retryReady;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                }
                                // Label 2: the token block has finished, so the next step is
                                // building the request.
                                currentScope = (NetworkInfoReporter) this.scope;
                                try {
                                    ResultUtils.throwOnFailure(obj);
                                    break tokenDone;
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            // Label 1: obj is the token. tokenScope comes back from savedScope
                            // because locals do not survive a suspension.
                            tokenScope = savedScope;
                            currentScope = (NetworkInfoReporter) this.scope;
                            try {
                                ResultUtils.throwOnFailure(obj);
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            tokenScope = (NetworkInfoReporter) this.scope;
                            // The site key goes into the client's params under key 212 before any
                            // further step.
                            client.params.put(new Integer(212), siteKey);
                            try {
                                this.scope = tokenScope;
                                savedScope = tokenScope;
                                state = 1;
                                RetryCoroutine retryCoroutine = new RetryCoroutine(client, null);
                                RecaptchaToken token = new RecaptchaToken(retryCoroutine);
                                if (token == o) {
                                    return o;
                                }
                                obj = token;
                                currentScope = tokenScope;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        try {
                            RecaptchaToken token = (RecaptchaToken) obj;
                            this.scope = currentScope;
                            savedScope = null;
                            state = 2;
                            // State is set to 2 before the block runs, so a resume continues with
                            // the request step.
                            if (token.block.invoke(tokenScope, this) == o) {
                                return o;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                    }
                    try {
                        this.scope = currentScope;
                        state = 3;
                        MccMncCoroutine step = new MccMncCoroutine(client, siteKey, null);
                        // The request wraps an MccMncCoroutine built from the same client and site
                        // key, with 51 as its first argument.
                        RetryRequest request = new RetryRequest(51, step, null);
                        if (request == o) {
                            return o;
                        }
                        obj = request;
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                }
                try {
                    RetryRequest request = (RetryRequest) obj;
                    // scope is cleared here because no later step reads it; run receives
                    // currentScope directly.
                    this.scope = null;
                    state = 4;
                    obj = request.run(currentScope, this);
                    if (obj == o) {
                        return o;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
            }
            try {
                // The request's result is unwrapped and its value is re-wrapped in a fresh
                // ResultWrapper.
                Object value = ((ResultWrapper) obj).value;
                return new ResultWrapper<>(value);
            } catch (Exception ex) {
                error = ex;
            }
        }
        ResultWrapper.Companion companion = ResultWrapper.COMPANION;
        zzhe exception;
        // A zzhe is kept as it is. Any other exception becomes a new zzhe with LOADING status,
        // code VALUE_120 and only the original's message; the original object is not passed on.
        if (error instanceof zzhe) {
            exception = (zzhe) error;
        } else {
            exception = null;
        }
        if (exception == null) {
            Object errorFactory = zzhe.f;
            OpcodeConstant code = OpcodeConstant.VALUE_120;
            String message = error.getMessage();
            ConnectionState2 status = ConnectionState2.LOADING;
            exception = new zzhe(status, code, message, null);
        }
        // The failure is returned as a value, not thrown, so callers must inspect the
        // ResultWrapper.
        ResultWrapper.Failure failure = new ResultWrapper.Failure(exception);
        return new ResultWrapper<>(failure);
    }
}
