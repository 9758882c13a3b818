/*
 * A suspending block that loads a verdict string for a key. If the first load throws, it runs a
 * recovery action built around a session-loading coroutine and then loads again. The label field
 * records the resume point across suspensions, and receiver keeps the network reporter between
 * steps. create copies the source and key into a fresh instance for each run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumeSuspendedCall extends SuspendLambda implements Function2 {
    /**
     * The resume point: 0 start, 1 after the first load, 2 after building the recovery action, 3
     * after running it, and 4 after the second load.
     */
    public int label;
    public Object receiver;
    public final VerdictRepository source;
    public final String key;

    public ResumeSuspendedCall(VerdictRepository source, String key, Continuation2 continuation) {
        super(2, continuation);
        this.source = source;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ResumeSuspendedCall call = new ResumeSuspendedCall(this.source, this.key, continuation);
        call.receiver = obj;
        return call;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object obj) {
        ResumeSuspendedCall call = (ResumeSuspendedCall) create((NetworkInfoReporter) receiver, (Continuation2) obj);
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        String str = this.key;
        VerdictRepository source = this.source;
        retry: {
            NetworkInfoReporter receiver;
            runAction: {
                failed: {
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                // Labels 3 and 4 rethrow any failure of the resumed step. Label 4
                                // returns the second load's value, and label 3 goes on to load
                                // again.
                                ResultUtils.throwOnFailure(obj);
                                if (i2 != 3) {
                                    return (String) obj;
                                }
                                break retry;
                            }
                            receiver = (NetworkInfoReporter) this.receiver;
                            ResultUtils.throwOnFailure(obj);
                            break runAction;
                        }
                        receiver = (NetworkInfoReporter) this.receiver;
                        // A failure delivered when resuming from the first load is caught and
                        // sends control to recovery, unlike failures in later steps.
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Exception unused) {
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        receiver = (NetworkInfoReporter) this.receiver;
                        try {
                            this.receiver = receiver;
                            this.label = 1;
                            obj = VerdictRepository.loadVerdict(source, str, this);
                            // Returning the suspension marker hands control back. The coroutine
                            // later resumes here with label 1.
                            if (obj == obj2) {
                                return obj2;
                            }
                        } catch (Exception unused) {
                            break failed;
                        }
                    }
                    try {
                        // A result that is not a String makes the cast throw, which is also
                        // treated as a failed first load.
                        return (String) obj;
                    } catch (Exception unused) {
                    }
                }
                // The first load failed: run the recovery action, then load again
                this.receiver = receiver;
                this.label = 2;
                RecaptchaToken action = new RecaptchaToken(new SessionLoadCoroutine(source, null));
                if (action == obj2) {
                    return obj2;
                }
                obj = action;
            }
            RecaptchaToken t = (RecaptchaToken) obj;
            // The receiver is cleared before the action runs because the steps after label 3 do
            // not read it.
            this.receiver = null;
            this.label = 3;
            if (t.action.invoke(receiver, this) == obj2) {
                return obj2;
            }
        }
        this.label = 4;
        obj = VerdictRepository.loadVerdict(source, str, this);
        if (obj == obj2) {
            return obj2;
        }
        return (String) obj;
    }
}
