/*
 * Two callables, chosen by kind. Kind 0 flushes the stat sender of every uploader in the map and
 * returns Unit. Any other kind checks a WorkerRunnable's spec: it returns TRUE when the work is
 * not enqueued or its next run time is still ahead, and FALSE when the work should run now.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WorkSpecCallable implements Callable {
    public final Object work;
    public final int kind;

    public WorkSpecCallable(Object work, int kind) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Flushing follows the map's iteration order, and an empty map flushes nothing.
                for (Object value : ((StatsUploader) this.work).uploaders.values()) {
                    StatCollectorContractImpl uploader = (StatCollectorContractImpl) value;
                    uploader.statSender.flush();
                }

                return Unit.INSTANCE;
            default:
                WorkerRunnable workerRunnable = (WorkerRunnable) this.work;
                WorkSpec workSpec = workerRunnable.workSpec;
                if (workSpec.state == WorkInfoState.ENQUEUED) {
                    // Non-periodic work with no attempts yet (runAttemptCount 0) runs at once;
                    // periodic or retrying work goes on to the schedule check.
                    if (!workSpec.isPeriodic() && (workSpec.state != WorkInfoState.ENQUEUED || workSpec.runAttemptCount <= 0)) {
                        return Boolean.FALSE;
                    }
                    workerRunnable.clock.getClass();
                    // Work runs once the current time reaches calculateNextRunTime; for example, a
                    // next run time 5000 ms ahead means it is delayed and TRUE is returned.
                    if (System.currentTimeMillis() >= workSpec.calculateNextRunTime()) {
                        return Boolean.FALSE;
                    }
                    LogFactory.get().debug(WorkTags.TAG,
                            "Delaying execution for " + workSpec.id + " because it is being executed before schedule.");
                    return Boolean.TRUE;
                } else {
                    LogFactory.get().debug(WorkTags.TAG, workSpec.id + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
        }
    }
}
