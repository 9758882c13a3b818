/*
 * Once a work runner's wrapped future finishes, removes that runner from the processor and tells
 * each listener whether the work should be rescheduled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class ScheduledWorkRunnable implements Runnable {
    public final FutureAdapter.WrappedFuture future;
    public final WorkProcessor scheduler;
    public final WorkRunner workSpec;

    public ScheduledWorkRunnable(WorkProcessor processor, FutureAdapter.WrappedFuture future, WorkRunner runner) {
        this.scheduler = processor;
        this.future = future;
        this.workSpec = runner;
    }

    @Override
    public final void run() {
        boolean needsReschedule;
        FutureAdapter.WrappedFuture result = this.future;
        try {
            // get blocks until the future is done; an interruption or a failure is treated as
            // needing a reschedule.
            needsReschedule = (Boolean) result.delegate.get();
        } catch (InterruptedException | ExecutionException unused) {
            needsReschedule = true;
        }
        WorkRunner runner = this.workSpec;
        WorkProcessor processor = this.scheduler;
        synchronized (processor.lock) {
            ChannelKey channelKey = WorkSpecIds.generationalIdOf(runner.spec);
            String str = channelKey.id;
            // Removal is conditional, so a newer runner registered under the same id is left in
            // place.
            if (processor.getWork(str) == runner) {
                processor.removeWork(str);
            }
            LogFactory.get().info(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + str + " executed; reschedule = " + needsReschedule);
            // Listeners are notified while the lock is still held, with the generational id and
            // the reschedule flag.
            for (WorkExecutionListener listener : (ArrayList<WorkExecutionListener>) processor.listeners) {
                listener.onComplete(channelKey, needsReschedule);
            }
        }
    }
}
