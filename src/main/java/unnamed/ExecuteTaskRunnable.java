/*
 * When run, it schedules a CallbackDispatchRunnable of kind 1 for the encoder callback on the
 * stored executor. It throws NullPointerException before scheduling anything if the callback is
 * null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecuteTaskRunnable implements Runnable {
    public final Executor executor;
    public final EncoderImpl.EncoderCallback listener;

    public ExecuteTaskRunnable(TaskExecutor executor, EncoderImpl.EncoderCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EncoderImpl.EncoderCallback encoderCallback = this.listener;
        Objects.requireNonNull(encoderCallback);
        this.executor.execute(new CallbackDispatchRunnable(encoderCallback, 1));
    }
}
