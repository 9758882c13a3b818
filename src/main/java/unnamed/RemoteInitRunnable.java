/*
 * Sets up a view model's ThreadLoader from the stored long and the thread source. It always
 * subscribes loadNext, and loadPrevious only when the long is positive, adding both subscriptions
 * to disposables. On an exception it logs and posts InitFailureRunnable to the main thread. On
 * success it posts ACTION_INIT_FROM_REMOTE there.
 */
package unnamed;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RemoteInitRunnable implements Runnable {
    public final MessageThreadViewModel target;
    public final long delay;

    public RemoteInitRunnable(MessageThreadViewModel messageThreadViewModel, long j) {
        this.target = messageThreadViewModel;
        this.delay = j;
    }

    @Override
    public final void run() {
        MessageThreadViewModel target = this.target;
        long delay = this.delay;
        try {
            ThreadLoader loader = target.loader = new ThreadLoader(delay, target.threadSource);
            if (delay > 0L) {
                target.disposables.add(loader.loadPrevious(target.listener));
            }
            target.disposables.add(target.loader.loadNext(target.listener));
        } catch (Exception e) {
            ErrorLogger.log(e);
            MainThread.post(new InitFailureRunnable(target));
            return;
        }
        // initializing is cleared only on success, because the failure path returns before
        // reaching this line.
        target.initializing = false;
        MainThread.post(() -> target.dispatchAction("ACTION_INIT_FROM_REMOTE"));
    }
}
