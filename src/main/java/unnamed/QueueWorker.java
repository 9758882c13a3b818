/*
 * Worker loop that runs on an executor thread. It blocks on the manager's shared pending deque,
 * runs each FetchTask it takes, and logs every step with its worker id. The loop continues while
 * the executor is running and the session flag is true. Both conditions are checked only between
 * tasks, so a waiting take ends only when an item arrives or an exception is thrown.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;

/*
loop take a task from queue and run the task within the worker thread
 */
public final class QueueWorker implements Callable {
    public final MessageSyncManager pool;
    public final int workerId;
    public final ExecutorService executor;

    public QueueWorker(MessageSyncManager pool, int workerId, ExecutorService executor) {
        this.pool = pool;
        this.workerId = workerId;
        this.executor = executor;
    }

    @Override
    public final Object call() {
        MessageSyncManager manager = this.pool;
        LinkedBlockingDeque pendingRunners = manager.pendingRunners;
        Logger2.log(LogTag.MESSAGE_SYNC, "running worker#" + workerId + ".");
        while (ExecutorUtil.isRunning(this.executor) && manager.session.session.get()) {
            Logger2.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " waiting...");
            // Starts as null so that an interrupted wait logs null as the task.
            FetchTask worker = null;
            try {
                worker = (FetchTask) pendingRunners.take();
                Logger2.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " take " + worker + ", remaining queueSize: " + pendingRunners.size());
                worker.run();
                Logger2.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " run done for " + worker);
            } catch (Exception unused) {
                Logger2.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " interrupted " + worker);
            }
        }
        Logger2.log(LogTag.MESSAGE_SYNC, "finished worker#" + workerId);
        return Unit.INSTANCE;
    }
}
