/*
 * Coroutine state machine that starts a subscription at most once per target. Step 0 saves its
 * locals in fields and takes the target's lock; any nonzero step resumes there after the lock is
 * granted. Under the lock, an unstarted target launches a RunCatchingLambda around
 * SubscriptionAction on the IO pool's scope, stores the job and marks itself started. Later calls
 * see started and return without launching.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscribeCoroutine extends SuspendLambda implements Function2 {
    public Object receiver;
    public int step;
    public final SubscribeTarget target;
    public final SettingsProtoMessage message;
    public SubscribeTarget heldTarget;
    public Mutex2 mutex;
    public SettingsProtoMessage heldMessage;

    public SubscribeCoroutine(SubscribeTarget subscribeTarget, SettingsProtoMessage settingsProtoMessage, Continuation2 continuation2) {
        super(2, continuation2);
        this.target = subscribeTarget;
        this.message = settingsProtoMessage;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SubscribeCoroutine subscribeCoroutine = new SubscribeCoroutine(this.target, this.message, continuation2);
        subscribeCoroutine.receiver = obj;
        return subscribeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeCoroutine) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NetworkInfoReporter networkInfoReporter;
        SubscribeTarget subscribeTarget;
        Mutex2 mutex2;
        SettingsProtoMessage settingsProtoMessage;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SubscribeTarget subscribeTarget2 = this.target;
        // Any nonzero step counts as resumed after the lock, so all locals are reloaded from the
        // fields.
        if (this.step != 0) {
            settingsProtoMessage = this.heldMessage;
            subscribeTarget = this.heldTarget;
            mutex2 = this.mutex;
            networkInfoReporter = (NetworkInfoReporter) this.receiver;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            networkInfoReporter = (NetworkInfoReporter) this.receiver;
            subscribeTarget = subscribeTarget2;
            mutex2 = subscribeTarget2.lock;
            // The fields are saved before lock is called, so a suspended call can restore them on
            // resume.
            this.receiver = networkInfoReporter;
            this.mutex = mutex2;
            this.heldTarget = subscribeTarget;
            SettingsProtoMessage settingsProtoMessage2 = this.message;
            this.heldMessage = settingsProtoMessage2;
            this.step = 1;
            if (mutex2.lock(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            settingsProtoMessage = settingsProtoMessage2;
        }
        try {
            // started is read and set under the same lock, so concurrent calls launch at most one
            // job.
            if (subscribeTarget.started) {
                return Unit.INSTANCE;
            }
            ServiceContext serviceContext = subscribeTarget.context;
            SubscriptionAction subscriptionAction = new SubscriptionAction(null, settingsProtoMessage, subscribeTarget, networkInfoReporter);
            IOPool ioPool = serviceContext.pools.ioPool;

            // Unlike the session load, this launch happens while the lock is still held.
            subscribeTarget.job = CoroutineBuildersKt.asyncWithDefaults(ioPool.scope, null, new RunCatchingLambda(subscriptionAction, null), 3);
            subscribeTarget.started = true;
            Unit unit = Unit.INSTANCE;
            return Unit.INSTANCE;
        } finally {
            // Unlocking in finally covers both returns and any exception.
            mutex2.unlock(null);
        }
    }
}
