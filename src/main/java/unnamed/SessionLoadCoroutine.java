/*
 * Coroutine state machine that starts a session load once. step marks where to resume, and
 * receiver, repository and mutex carry locals across suspension. Step 0 takes the repository lock.
 * Under the lock, only an IDLE repository is moved to LOADING with a fresh pendingSession; any
 * other state returns at once. After unlocking, it launches SessionLoadAction on the default
 * pool's scope. It then wraps a PeriodicRefreshJob in a RecaptchaToken and runs the token's block
 * with the reporter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionLoadCoroutine extends SuspendLambda implements Function2 {
    public Object receiver;
    /**
     * Step 0 is a fresh start. Step 1 resumes after the lock. Step 2 resumes with obj as the
     * RecaptchaToken. Any other value only rethrows a failure and finishes.
     */
    public int step;
    public final VerdictRepository target;
    public VerdictRepository repository;
    public Mutex2 mutex;

    public SessionLoadCoroutine(VerdictRepository verdictRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.target = verdictRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SessionLoadCoroutine sessionLoadCoroutine = new SessionLoadCoroutine(this.target, continuation2);
        sessionLoadCoroutine.receiver = obj;
        return sessionLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance with the reporter as receiver and runs it from step 0.
        return ((SessionLoadCoroutine) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NetworkInfoReporter networkInfoReporter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.step;
        VerdictRepository verdictRepository2 = this.target;
        resumed:
        {
            VerdictRepository verdictRepository;
            Mutex2 mutex2;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    networkInfoReporter = (NetworkInfoReporter) this.receiver;
                    ResultUtils.throwOnFailure(obj);
                    break resumed;
                }
                verdictRepository = this.repository;
                mutex2 = this.mutex;
                networkInfoReporter = (NetworkInfoReporter) this.receiver;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                networkInfoReporter = (NetworkInfoReporter) this.receiver;

                // The fields are saved before lock is called, so a resume at step 1 can reload
                // them.
                Mutex2 mutex22 = verdictRepository2.lock;
                this.receiver = networkInfoReporter;
                this.mutex = mutex22;
                this.repository = verdictRepository2;
                this.step = 1;

                // If the lock suspends, the marker goes back to the caller and execution later
                // resumes through the step-1 path.
                if (mutex22.lock(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                mutex2 = mutex22;
                verdictRepository = verdictRepository2;
            }

            try {
                // When the repository is not IDLE, it returns without launching anything; the
                // finally block still unlocks.
                if (verdictRepository.state != SessionState.IDLE) {
                    return Unit.INSTANCE;
                }
                verdictRepository.state = SessionState.LOADING;
                verdictRepository.pendingSession = new DeferredValue2();
                Unit unit = Unit.INSTANCE;
            } finally {
                // Unlocking in finally releases the mutex on the early return and on any
                // exception.
                mutex2.unlock(null);
            }

            // The load is launched after the lock has been released.
            ServiceContext serviceContext = verdictRepository2.context;
            SessionLoadAction sessionLoadAction = new SessionLoadAction(null, verdictRepository2, networkInfoReporter);
            ServicePools servicePools = serviceContext.pools;
            new ActionHolder(servicePools.defaultPool.scope, sessionLoadAction).run(SessionLoadPolicy.INSTANCE, null);

            this.receiver = networkInfoReporter;
            // Only the receiver is still needed after this point, so the other held references are
            // cleared.
            this.mutex = null;
            this.repository = null;
            this.step = 2;

            PeriodicRefreshJob periodicRefreshJob = new PeriodicRefreshJob(verdictRepository2, null);
            Object invoke = new RecaptchaToken(periodicRefreshJob);
            if (invoke == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = invoke;
        }

        RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
        // The receiver is cleared before the final call, and step 3 means a later resume just
        // finishes.
        this.receiver = null;
        this.step = 3;
        if (recaptchaToken.block.invoke(networkInfoReporter, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
