package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executor to serialize multiple runnable commands for an executor.
 * <p>
 * Tasks are run one after another in the order they were added; each may run on any thread of
 * the delegate executor.
 */
public final class SerialExecutor2 implements QueuedExecutor {

    public final Executor delegate;
    public final ArrayDeque<SerialTask> tasks;
    public final Object lock;
    /**
     * Non-null while a task is handed to the delegate or still running. It is read and written
     * only under lock.
     */
    public Runnable activeTask;

    /**
     * Creates a serial executor from the given delegate executor.
     *
     * @param delegate The executor used to run the queued runnables.
     */
    public SerialExecutor2(Executor delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Takes the next queued task, if any, and hands it to the delegate. Callers hold the lock.
     */
    public void runNext() {
        // poll returns null on an empty queue, which clears activeTask so the next execute starts
        // its task at once.
        activeTask = tasks.poll();
        if (activeTask != null) {
            delegate.execute(activeTask);
        }
    }

    /**
     * Queues the provided {@link Runnable} and starts it if no other task is running.
     *
     * @param r The runnable to be executed.
     */
    @Override
    public void execute(Runnable r) {
        synchronized (this.lock) {
            // The wrapper makes each task's completion start the next one. Order of addition is
            // kept.
            this.tasks.add(new SerialTask(this, r));
            if (this.activeTask == null) {
                this.runNext();
            }
        }
    }

    /**
     * Runs a queued task and then starts the next one.
     */
    public static final class SerialTask implements Runnable {

        public final SerialExecutor2 serialExecutor;
        public final Runnable task;

        public SerialTask(SerialExecutor2 serialExecutor, Runnable task) {
            this.serialExecutor = serialExecutor;
            this.task = task;
        }

        @Override
        public void run() {
            // The finally block starts the next task even when this one throws, so one failure
            // cannot stall the queue.
            try {
                this.task.run();
            } finally {
                synchronized (this.serialExecutor.lock) {
                    this.serialExecutor.runNext();
                }
            }
        }
    }
}
