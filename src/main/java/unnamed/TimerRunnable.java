/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 unpauses the retry scheduler's executor
 * and schedules a RetryTask 500 milliseconds later. Any other kind executes target as a media
 * engine job.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TimerRunnable(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object task = this.target;
        switch (i) {
            case 0:
                RetryScheduler scheduler = (RetryScheduler) task;
                PausableScheduledExecutor timer = scheduler.executor;
                // The pause flag is cleared while holding the executor's monitor, and the schedule
                // call runs after that lock is released.
                synchronized (timer) {
                    timer.setPaused(false);
                }
                timer.schedule(new RetryTask(scheduler, 0), 500L, TimeUnit.MILLISECONDS);
                return;
            default:
                ((MediaEngine.Job) task).execute();
                return;
        }
    }
}
