/*
 * Schedules a stored task on a holder's scheduled executor once a callback supplies its owner. The
 * task is wrapped in a `CompletingRunnable` that also receives the holder and the owner, and the
 * returned future comes straight from the executor's `schedule` call.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleRequest implements ScheduledFutureWrapper.ScheduleCallback {
    public final ScheduledExecutorHolder scheduler;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduleRequest(ScheduledExecutorHolder scheduler, Runnable task, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledFutureWrapper.TaskOwner owner) {
        ScheduledExecutorHolder holder = this.scheduler;
        Runnable runnable = this.task;
        // The wrapper, not the raw task, is what runs after `delay` in `unit`.
        return holder.executor.schedule(new CompletingRunnable(holder, runnable, owner), this.delay, this.unit);
    }
}
