/*
 * Suspend lambda run as a two-step state machine: it wraps a zsn block built from the repository
 * and dispatcher in a RecaptchaToken, calls the token's function with the initial scope's a, and
 * returns the result as a SettingsProtoMessage.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepCoroutine extends w7k implements Function2 {
    public CoroutineScope2 step;
    public int label;
    public final CoroutineScope2 initialState;
    public final TimeoutConfig repository;
    public final ChallengeRequest dispatcher;

    public StepCoroutine(CoroutineScope2 coroutineScope2, TimeoutConfig timeoutConfig, ChallengeRequest challengeRequest, Continuation2 continuation2) {
        super(2, continuation2);
        this.initialState = coroutineScope2;
        this.repository = timeoutConfig;
        this.dispatcher = challengeRequest;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StepCoroutine(this.initialState, this.repository, this.dispatcher, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast but then discarded; the new instance starts at label 0 and runs
        // with Unit.
        return ((StepCoroutine) create((CoroutineContextOwner) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope2 stepDispatchGraph;
        nf4 coroutineSingletons = nf4.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resumption, label 1 restores the saved scope from step and continues; any other
        // label, reached after the second call, checks the result and returns it.
        if (i != 0) {
            if (i != 1) {
                ResultUtils.b(obj);
                return (SettingsProtoMessage) obj;
            }
            stepDispatchGraph = this.step;
            ResultUtils.b(obj);
        } else {
            ResultUtils.b(obj);
            stepDispatchGraph = this.initialState;
            this.step = stepDispatchGraph;
            this.label = 1;
            zsn block = new zsn(this.repository, this.dispatcher, null);
            obj = new RecaptchaToken(block);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
        // step is cleared before the second call, so the coroutine no longer references the scope
        // while it waits.
        this.step = null;
        this.label = 2;
        obj = recaptchaToken.a.invoke(stepDispatchGraph.a, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return (SettingsProtoMessage) obj;
    }
}
