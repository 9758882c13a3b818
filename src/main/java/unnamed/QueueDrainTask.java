package unnamed;

/**
 * Runnable that runs queued tasks from the effect queue one at a time and then runs the completion
 * task.
 */
public final class QueueDrainTask implements Runnable {
    public final androidx.media3.effect.r effectQueue;
    public final boolean releaseOnIdle;
    public final androidx.media3.effect.r.b completion;

    public QueueDrainTask(androidx.media3.effect.r glEffectsFrameProcessor,
                          boolean skipWhenReleased, androidx.media3.effect.r.b completionTask) {
        effectQueue = glEffectsFrameProcessor;
        releaseOnIdle = skipWhenReleased;
        completion = completionTask;
    }

    @Override
    public final void run() {
        androidx.media3.effect.r queueDrainTask = effectQueue;
        boolean skipWhenReleased = releaseOnIdle;
        androidx.media3.effect.r.b completionTask = completion;
        try {
            synchronized (queueDrainTask.e) {
                // If g is set and releaseOnIdle is true, it returns without running any task or
                // the completion.
                if (queueDrainTask.g && skipWhenReleased) {
                    return;
                }
            }
            while (true) {
                androidx.media3.effect.r.b taskToRun;
                // The lock is held only for each poll and tasks run outside it, so tasks queued
                // during the drain run in the same pass.
                synchronized (queueDrainTask.e) {
                    taskToRun = (androidx.media3.effect.r.b) queueDrainTask.f.poll();
                }
                if (taskToRun == null) {
                    completionTask.run();
                    return;
                }
                taskToRun.run();
            }
        } catch (Exception exception) {
            // An exception from any task stops the drain, skips the completion and is passed to b.
            queueDrainTask.b(exception);
        }
    }
}
