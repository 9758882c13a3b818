/*
 * Bridges a callback-style future to a coroutine: attachCompleter launches block, wrapped with the
 * completer, in a scope built from context with the given start mode. A CancelJobRunnable for the
 * context's job is added first as a cancellation listener on the inline executor. That job is read
 * from the context before launch, so it is not the job that launch creates.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutineTask implements CallbackFutureAdapter.CaptureSessionCallback {
    public final CoroutineContext context;
    public final LaunchStart start;
    public final Function2 block;

    public ScopedCoroutineTask(CoroutineContext coroutineContext, LaunchStart launchStart, Function2 function2) {
        this.context = coroutineContext;
        this.start = launchStart;
        this.block = function2;
    }

    @Override
    public final Object attachCompleter(CallbackFutureAdapter.CaptureCompleter completer) {
        JobHandle job = (JobHandle) this.context.get(JobHandle.Key.INSTANCE);
        completer.addCancellationListener(new CancelJobRunnable(job), InlineExecutor.INSTANCE);
        return CoroutineLauncher.launch(CoroutineScopeFactory.create(this.context), null, this.start, new FeedbackWorkTask(this.block, completer, null), 1);
    }
}
