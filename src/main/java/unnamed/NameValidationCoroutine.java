/*
 * Suspendable job, written as a resumable state machine. It fetches a challenge token, records
 * once whether the token was non-empty, and sends the user's request with retries. If the returned
 * settings are pinned, it runs a refresh with retries before returning them. label chooses where
 * invokeSuspend resumes, while continuationValue and scope carry the locals that must survive each
 * suspension.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameValidationCoroutine extends w7k implements Function2 {

    /**
     * Saved local for the step after a suspension. It is set to null where the next step no longer
     * needs it.
     */
    public NetworkInfoReporter scope;
    /**
     * Resume point, from 0 (start) to 6 (refresh done). It is set just before each call that may
     * suspend.
     */
    public int label;
    /**
     * Holds the receiver up to label 4, and the settings message at labels 5 and 6.
     */
    public Object continuationValue;
    public final ValidationRepository repository;
    public final long userId;

    public NameValidationCoroutine(ValidationRepository repository, long userId, cc4 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.userId     = userId;
    }

    @Override
    public final cc4 create(Object object, cc4 continuation) {
        // The receiver given to create is stored in continuationValue, which label 0 reads as the
        // token scope.
        NameValidationCoroutine coroutine = new NameValidationCoroutine(this.repository, this.userId, continuation);
        coroutine.continuationValue = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NameValidationCoroutine coroutine = (NameValidationCoroutine) this.create((NetworkInfoReporter) object,
                (cc4) object2);
        // Each invoke builds a new instance, so no state is shared with an earlier run.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    // Resumable steps: fetch the token, record whether one was present, run the retried request
    // and, when the result is pinned, run the refresh before returning it.
    @Override
    public final Object invokeSuspend(Object result) {
        nf4 suspended = nf4.COROUTINE_SUSPENDED;
        int label = this.label;
        ValidationRepository repository = this.repository;
        NetworkInfoReporter scope;
        SettingsProtoMessage settings;
        Object refreshResult;
        refreshStep: {
            Object settingsResult;
            requestStep: {
                NetworkInfoReporter receiver;
                Object retryResult;
                retryStep: {
                    Object challengeResult;
                    challengeStep: {
                        NetworkInfoReporter tokenScope;
                        Object tokenResult;
                        // On resume, each label restores its saved locals and breaks out to the
                        // step after the call that suspended. Label 6, or any value above 5, just
                        // returns the stored settings.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            if (label != 5) {
                                                SettingsProtoMessage finished = (SettingsProtoMessage) this.continuationValue;
                                                anh.b(result);
                                                return finished;
                                            }
                                            scope = this.scope;
                                            settings = (SettingsProtoMessage) this.continuationValue;
                                            anh.b(result);
                                            refreshResult = result;
                                            break refreshStep;
                                        }
                                        scope = (NetworkInfoReporter) this.continuationValue;
                                        anh.b(result);
                                        settingsResult = result;
                                        break requestStep;
                                    }
                                    receiver = this.scope;
                                    scope = (NetworkInfoReporter) this.continuationValue;
                                    anh.b(result);
                                    retryResult = result;
                                    break retryStep;
                                }
                                receiver = (NetworkInfoReporter) this.continuationValue;
                                anh.b(result);
                                challengeResult = result;
                                break challengeStep;
                            }
                            tokenScope = this.scope;
                            receiver = (NetworkInfoReporter) this.continuationValue;
                            anh.b(result);
                            tokenResult = result;
                        } else {
                            anh.b(result);
                            tokenScope = (NetworkInfoReporter) this.continuationValue;
                            DeviceEnvironment environment = repository.deviceEnvironment;
                            // Both fields hold the receiver, so label 1 can restore it as both
                            // tokenScope and receiver.
                            this.continuationValue = tokenScope;
                            this.scope = tokenScope;
                            this.label = 1;
                            SessionInfoCollector collector = new SessionInfoCollector(environment, null);
                            tokenResult = new RecaptchaToken(collector);
                            if (tokenResult == suspended) {
                                return suspended;
                            }
                            receiver = tokenScope;
                        }
                        RecaptchaToken recaptchaToken = (RecaptchaToken) tokenResult;
                        this.continuationValue = receiver;
                        // scope is set to null because the steps after the challenge read the
                        // receiver from continuationValue.
                        this.scope = null;
                        this.label = 2;
                        // The token's action runs with the receiver and with this object as
                        // continuation. If it suspends, the job resumes at label 2 with the
                        // challenge request.
                        challengeResult = recaptchaToken.action.invoke(tokenScope, this);
                        if (challengeResult == suspended) {
                            return suspended;
                        }
                    }
                    ChallengeRequest challengeRequest = (ChallengeRequest) challengeResult;
                    ReporterSession session = receiver.session;
                    // An empty token gives false and any other gives true: "" is false and "abc"
                    // is true.
                    Boolean hasToken = challengeRequest.getToken().length() > 0;
                    // compareAndSet succeeds only while the reference holds null. If a value is
                    // already there, get() is non-null and the loop stops without writing.
                    AtomicReference flag = session.flushIntervalMs;
                    // Only the first result is recorded.
                    while (!flag.compareAndSet(null, hasToken) && flag.get() == null) {}
                    RequestRepository requestRepository = repository.requestRepository;
                    this.continuationValue = receiver;
                    this.scope = receiver;
                    this.label = 3;
                    // The retried request receives the user id, the challenge request and the
                    // request repository.
                    RequestRetryCoroutine retryCoroutine = new RequestRetryCoroutine(this.userId, null, challengeRequest,
                            requestRepository);
                    retryResult = new RetryRequest(0x16, retryCoroutine, null);
                    if (retryResult == suspended) {
                        return suspended;
                    }
                    scope = receiver;
                }
                RetryRequest retryRequest = (RetryRequest) retryResult;
                this.continuationValue = scope;
                this.scope = null;
                this.label = 4;
                // If this suspends, the job resumes at label 4, where the result becomes the
                // settings message.
                settingsResult = retryRequest.run(receiver, this);
                if (settingsResult == suspended) {
                    return suspended;
                }
            }
            settings = (SettingsProtoMessage) settingsResult;
            // An unpinned message is returned at once, with no refresh.
            if (!settings.isPinned()) {
                return settings;
            }
            SuspendRefreshAction refreshAction = new SuspendRefreshAction(repository, null);
            this.continuationValue = settings;
            this.scope = scope;
            // The settings are stored so that labels 5 and 6 can return the same message after the
            // refresh.
            this.label = 5;
            refreshResult = new RetryRequest(0x58, refreshAction, null);
            if (refreshResult == suspended) {
                return suspended;
            }
        }
        RetryRequest refreshRequest = (RetryRequest) refreshResult;
        this.continuationValue = settings;
        this.scope = null;
        this.label = 6;
        // The refresh result is not used. The settings fetched earlier are returned whether the
        // call finishes now or resumes later at label 6.
        if (scope.retryRequest(refreshRequest, this) != suspended) {
            return settings;
        }
        return suspended;
    }
}
