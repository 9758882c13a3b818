/*
 * Answers integrity token requests by posting an IntegrityCallTask to the model executor's
 * handler. It returns the task of a TaskCompletionSource that the call task is given to complete.
 * The cloud project number and nonce are fixed at construction, and every request reuses them.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityTokenRequester implements IntegrityRequests.IntegrityTokenCallback {

    public final ModelHolder helper;

    public final long cloudProjectNumber;

    public final long nonce;

    public IntegrityTokenRequester(ModelHolder model, long number, long nonce) {
        this.helper = model;
        this.cloudProjectNumber = number;
        this.nonce = nonce;
    }

    @Override
    public final Task requestIntegrityToken(IntegrityRequest request) {
        IntegrityModel model = helper.model;
        Object[] parameter = new Object[] {this.nonce};
        // Logs the nonce through the %s placeholder before dispatch.
        model.logger.debug("requestExpressIntegrityToken(%s)", parameter);

        TaskCompletionSource source = new TaskCompletionSource();
        IntegrityCallTask callTask = new IntegrityCallTask(model, source, request, this.cloudProjectNumber, this.nonce, source);
        IntegrityExecutor executor = model.executor;
        // getClass() acts as a null check, so a missing executor fails here, before anything is
        // posted.
        executor.getClass();

        IntegrityPostRunnable runnable = new IntegrityPostRunnable(executor, source, source, callTask);
        executor.handler().post(runnable);

        // Returned at once, before the posted runnable has run, so callers must attach listeners
        // to learn the outcome.
        return source.getTask();
    }
}
