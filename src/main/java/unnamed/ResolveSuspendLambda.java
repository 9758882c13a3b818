/*
 * Suspendable lambda that turns a timeout, a challenge request and a config into a retry request.
 * It runs that request against the scope's reporter to obtain settings, then runs a token block
 * that writes those settings, and finally returns the settings. Before each suspension point it
 * stores the label and whatever later steps need in lastResult and outer. A resume enters
 * invokeSuspend again and jumps by label to the code after that point. Each call through invoke
 * runs on a new copy made by create, so calls do not share this mutable state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveSuspendLambda extends SuspendLambda implements Function1 {
    /**
     * Carries a value across a suspension: the scope after step 1, nothing after step 2, and the
     * settings after steps 3 and 4.
     */
    public Object lastResult;
    /**
     * The scope is kept here only across the third suspension and cleared before the last step.
     */
    public CoroutineScope2 outer;
    public int label;
    public final CoroutineScope2 source;
    public final TimeoutConfig dataset;
    public final ChallengeRequest filter;
    public final long timeoutMs;

    public ResolveSuspendLambda(CoroutineScope2 coroutineScope2, TimeoutConfig timeoutConfig, ChallengeRequest challengeRequest, long j, Continuation2 continuation2) {
        super(1, continuation2);
        this.source = coroutineScope2;
        this.dataset = timeoutConfig;
        this.filter = challengeRequest;
        this.timeoutMs = j;
    }

    /**
     * Only the values captured at construction are copied, so the new instance starts with label 0
     * and null lastResult and outer.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        ChallengeRequest challengeRequest = this.filter;
        long j = this.timeoutMs;
        return new ResolveSuspendLambda(this.source, this.dataset, challengeRequest, j, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResolveSuspendLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        TimeoutConfig timeoutConfig = this.dataset;
        CoroutineScope2 coroutineScope2 = this.source;
        SettingsProtoMessage settingsProtoMessage;
        // States: 0 start, 1 request built, 2 settings received, 3 token built, 4 done
        awaitToken:
        {
            awaitSettings:
            {
                CoroutineScope2 requestScope;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // The final block has already run, so its own result is dropped
                                // and the settings saved in lastResult are returned.
                                SettingsProtoMessage finished = (SettingsProtoMessage) this.lastResult;
                                ResultUtils.throwOnFailure(obj);
                                return finished;
                            }
                            // Resuming after step 3 restores the scope and settings saved before
                            // that suspension, and obj holds the token.
                            coroutineScope2 = this.outer;
                            settingsProtoMessage = (SettingsProtoMessage) this.lastResult;
                            ResultUtils.throwOnFailure(obj);
                            break awaitToken;
                        }
                        // At label 2, obj is the settings delivered by the resume.
                        ResultUtils.throwOnFailure(obj);
                        break awaitSettings;
                    }
                    // At label 1, the scope comes back from lastResult and obj holds the retry
                    // request.
                    requestScope = (CoroutineScope2) this.lastResult;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // The scope is saved so that a resume at label 1 can recover it.
                    this.lastResult = coroutineScope2;
                    this.label = 1;
                    TimeoutRetryCoroutine timeoutRetryCoroutine = new TimeoutRetryCoroutine(this.timeoutMs, null, this.filter, timeoutConfig);
                    obj = new RetryRequest(55, timeoutRetryCoroutine, null);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    requestScope = coroutineScope2;
                }
                RetryRequest retryRequest = (RetryRequest) obj;
                // lastResult is cleared because later steps read the scope from source rather than
                // from it.
                this.lastResult = null;
                this.label = 2;
                // If the request run suspends, the marker is returned and the resume later
                // delivers the settings at label 2.
                obj = retryRequest.run(requestScope.reporter, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            settingsProtoMessage = (SettingsProtoMessage) obj;
            WorkSpecRepository workSpecRepository = timeoutConfig.workSpecs;
            // The settings and scope are saved before label 3 so that a resume after the token
            // step can use them.
            this.lastResult = settingsProtoMessage;
            this.outer = coroutineScope2;
            this.label = 3;
            // The write lambda receives the settings and the config's work spec repository.
            SettingsWriteLambda flow = new SettingsWriteLambda(null, settingsProtoMessage, workSpecRepository);
            obj = new RecaptchaToken(flow);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
        // The settings stay in lastResult and outer is released before the last step, so a resume
        // at label 4 can still return the settings.
        this.lastResult = settingsProtoMessage;
        this.outer = null;
        this.label = 4;
        NetworkInfoReporter networkInfoReporter = coroutineScope2.reporter;
        // Whether the block finishes now or suspends, the caller ends up with the settings: here
        // directly, or from lastResult on resume.
        if (recaptchaToken.block.invoke(networkInfoReporter, this) != coroutineSingletons) {
            return settingsProtoMessage;
        }
        return coroutineSingletons;
    }
}
