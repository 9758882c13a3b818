package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped work and completes the future with its result or failure.
 */
public final class ResultDispatchTask implements Runnable {
    public final AtomicBoolean flag;
    public final CallbackFutureAdapter.CaptureCompleter future;
    public final Function0 work;

    public ResultDispatchTask(AtomicBoolean flag, CallbackFutureAdapter.CaptureCompleter future, Function0 work) {
        this.flag = flag;
        this.future = future;
        this.work = work;
    }

    /**
     * Does nothing once the flag is set.
     */
    @Override
    public final void run() {
        CallbackFutureAdapter.CaptureCompleter future = this.future;
        Function0 work = this.work;
        // The flag is checked once, before the work starts. Setting it later does not stop work
        // that is already running.
        if (this.flag.get()) {
            return;
        }
        // Any Throwable, including an Error, completes the future exceptionally. Once work has
        // started, the future never stays pending.
        try {
            future.set(work.invoke());
        } catch (Throwable th) {
            future.setException(th);
        }
    }
}
