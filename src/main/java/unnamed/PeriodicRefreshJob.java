/*
 * Coroutine body that schedules a repeating PeriodicSyncTask on a new Timer, using the repository
 * and the NetworkInfoReporter it is invoked with. create builds a copy and stores that argument in
 * scope, and invoke runs the copy. invokeSuspend finishes without suspending and returns Unit.
 */
package unnamed;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodicRefreshJob extends SuspendLambda implements Function2 {
    public Object scope;
    public final VerdictRepository repository;

    public PeriodicRefreshJob(VerdictRepository verdictRepository, Continuation continuation) {
        super(2, continuation);
        repository = verdictRepository;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PeriodicRefreshJob job = new PeriodicRefreshJob(repository, continuation);
        job.scope = object;
        return job;
    }

    @Override
    public final Object invoke(Object networkInfoReporter, Object continuation) {
        return ((PeriodicRefreshJob)create((NetworkInfoReporter)networkInfoReporter, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any scheduling happens.
        ResultUtils.checkResult(result);
        NetworkInfoReporter scope = (NetworkInfoReporter)this.scope;
        VerdictRepository repository = this.repository;
        // timerScheduled is set after scheduling, so later runs on the same repository skip
        // creating another Timer.
        if (!repository.timerScheduled) {
            Timer timer = new Timer();
            PeriodicSyncTask task = new PeriodicSyncTask(repository, scope);
            // First run after 8 hours, then every 8 hours.
            timer.schedule(task, 28800000L, 28800000L);
            repository.timerScheduled = true;
        }
        return Unit.INSTANCE;
    }
}
