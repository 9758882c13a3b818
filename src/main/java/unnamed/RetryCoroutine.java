/*
 * A suspending state machine that waits for the retry service's pending job and turns its failures
 * into zzhe errors, trying a recovery step first when settings are present. A zzhe or any other
 * exception cancels the job. If settings exist, it builds a RecaptchaToken from a
 * SubscribeCoroutine and runs the token's action with the reporter before throwing. A timeout is
 * thrown straight away as a zzhe. label records where to resume after a suspension, and L$0 and
 * L$1 carry the reporter and the saved error across it.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.TimeoutCancellationException;

public final class RetryCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the reporter across the token-building suspension (labels 2 and 4). It is cleared once
     * the token action starts, because labels 3 and 5 never read it.
     */
    public NetworkInfoReporter L$1;
    /**
     * The resume point. 0 is the start and 1 follows the job await. 2 and 4 follow token building
     * for a zzhe or another exception, and 3 and 5 follow the token action for those same two
     * cases.
     */
    public int label;
    /**
     * Starts as the reporter passed to create, then holds the error being handled once a failure
     * path begins.
     */
    public Object L$0;
    public final RetryService retryService;

    public RetryCoroutine(RetryService retryService, Continuation2 continuation2) {
        super(2, continuation2);
        this.retryService = retryService;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        RetryCoroutine retryCoroutine = new RetryCoroutine(this.retryService, continuation2);
        retryCoroutine.L$0 = obj;
        return retryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NetworkInfoReporter, or the cast throws ClassCastException.
        return ((RetryCoroutine) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Returning this marker means the coroutine has suspended. It later re-enters this
            // method with the stored label.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // Both zzhe errors built below, for timeouts and for generic failures, carry this
            // LOADING state.
            ConnectionState2 connectionState2 = ConnectionState2.LOADING;
            RetryService retryService = this.retryService;
            NetworkInfoReporter networkInfoReporter;
            zzhe rethrown;
            Object tokenResult;
            zzhe recaptchaError;
            recoverFromRecaptchaError:
            {
                handleRecaptchaError:
                {
                    Throwable timeoutError;
                    handleTimeout:
                    {
                        Throwable failure;
                        throwFailure:
                        {
                            recoverFromFailure:
                            {
                                Throwable exception;
                                handleException:
                                {
                                    if (i != 0) {
                                        if (i != 1) {
                                            if (i != 2) {
                                                // Label 3: the token action for a zzhe has finished,
                                                // so once the resumed result is checked the saved
                                                // error is thrown again.
                                                if (i == 3) {
                                                    rethrown = (zzhe) this.L$0;
                                                    ResultChecks.throwOnFailure(obj);
                                                    throw rethrown;
                                                }
                                                // Label 4: the token for a generic failure has
                                                // arrived. The reporter and error are restored
                                                // before the token action runs.
                                                if (i == 4) {
                                                    networkInfoReporter = this.L$1;
                                                    failure = (Exception) this.L$0;
                                                    ResultChecks.throwOnFailure(obj);
                                                    break recoverFromFailure;
                                                }
                                                // Any other label, which means label 5: the token
                                                // action for a generic failure has finished, so the
                                                // failure is wrapped and thrown.
                                                failure = (Exception) this.L$0;
                                                ResultChecks.throwOnFailure(obj);
                                                break throwFailure;
                                            }
                                            // Label 2: the token built for a zzhe arrives as the
                                            // resumed value.
                                            networkInfoReporter = this.L$1;
                                            zzhe savedError = (zzhe) this.L$0;
                                            ResultChecks.throwOnFailure(obj);
                                            tokenResult = obj;
                                            recaptchaError = savedError;
                                            break recoverFromRecaptchaError;
                                        }
                                        // Label 1: the awaited job result arrives in obj. A failed
                                        // resume throws here and is sorted by the catch clauses
                                        // below.
                                        networkInfoReporter = (NetworkInfoReporter) this.L$0;
                                        try {
                                            // keeps the checked zzhe catchable below
                                            if (false) {
                                                throw (zzhe) null;
                                            }
                                            ResultChecks.throwOnFailure(obj);
                                        } catch (zzhe e) {
                                            recaptchaError = e;
                                            break handleRecaptchaError;
                                        } catch (TimeoutCancellationException e) {
                                            timeoutError = e;
                                            break handleTimeout;
                                        } catch (Exception e) {
                                            exception = e;
                                            break handleException;
                                        }
                                    } else {
                                        ResultChecks.throwOnFailure(obj);
                                        networkInfoReporter = (NetworkInfoReporter) this.L$0;
                                        try {
                                            if (false) {
                                                throw (zzhe) null;
                                            }
                                            // The reporter is stored in L$0 before suspending so
                                            // that the label 1 resume can restore it.
                                            PendingJob job = retryService.job;
                                            this.L$0 = networkInfoReporter;
                                            this.label = 1;
                                            obj = job.await(this);
                                            if (obj == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                        } catch (zzhe e) {
                                            recaptchaError = e;
                                            break handleRecaptchaError;
                                        } catch (TimeoutCancellationException e) {
                                            timeoutError = e;
                                            break handleTimeout;
                                        } catch (Exception e) {
                                            exception = e;
                                            break handleException;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (zzhe) null;
                                        }
                                        // The job result is wrapped in a ResultHolder. A failure
                                        // stored there is thrown now and routed to the same
                                        // handlers, while success reaches the return below.
                                        ResultChecks.throwOnFailure(((ResultHolder) obj).value);
                                    } catch (zzhe e) {
                                        recaptchaError = e;
                                        break handleRecaptchaError;
                                    } catch (TimeoutCancellationException e) {
                                        timeoutError = e;
                                        break handleTimeout;
                                    } catch (Exception e) {
                                        exception = e;
                                        break handleException;
                                    }
                                    return Unit.INSTANCE;
                                }
                                // Generic exception: the job is cancelled first. Without settings
                                // there is no recovery, and the failure is wrapped straight away.
                                retryService.job.cancel(null);
                                SettingsProtoMessage settingsProtoMessage = retryService.settings;
                                if (settingsProtoMessage == null) {
                                    failure = exception;
                                    break throwFailure;
                                }
                                this.L$0 = exception;
                                this.L$1 = networkInfoReporter;
                                this.label = 4;
                                // The error is saved in L$0 and the reporter in L$1 before this
                                // step, so a resume at label 4 has both.
                                obj = new RecaptchaToken(new SubscribeCoroutine(retryService, settingsProtoMessage, null));
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                failure = exception;
                            }
                            RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
                            this.L$0 = failure;
                            this.L$1 = null;
                            this.label = 5;
                            // Runs the token action with the reporter. If it completes without
                            // suspending, control falls to the generic throw below.
                            if (recaptchaToken.action.invoke(networkInfoReporter, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // A generic failure is reported as a zzhe that keeps the original message.
                        throw new zzhe(connectionState2, OpcodeConstant.VALUE_119, failure.getMessage(), null);
                    }
                    // A timeout becomes a zzhe that carries the timeout's message.
                    throw new zzhe(connectionState2, OpcodeConstant.VALUE_128, timeoutError.getMessage(), null);
                }
                // A zzhe from the job also cancels it. With no settings, the same error is thrown
                // again unchanged.
                retryService.job.cancel(null);
                SettingsProtoMessage settingsProtoMessage2 = retryService.settings;
                if (settingsProtoMessage2 == null) {
                    throw recaptchaError;
                }
                this.L$0 = recaptchaError;
                this.L$1 = networkInfoReporter;
                this.label = 2;
                tokenResult = new RecaptchaToken(new SubscribeCoroutine(retryService, settingsProtoMessage2, null));
                if (tokenResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            RecaptchaToken recaptchaToken2 = (RecaptchaToken) tokenResult;
            this.L$0 = recaptchaError;
            this.L$1 = null;
            this.label = 3;
            // Whether the action finishes now or after resuming at label 3, the original zzhe is
            // what finally propagates.
            if (recaptchaToken2.action.invoke(networkInfoReporter, this) != coroutineSingletons) {
                rethrown = recaptchaError;
                throw rethrown;
            }
            return coroutineSingletons;
        } catch (Throwable thrown) {
            // Every throwable, including the checked zzhe values above, is rethrown here without a
            // throws declaration on invokeSuspend.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
