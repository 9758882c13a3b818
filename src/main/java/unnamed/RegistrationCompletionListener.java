/*
 * Registration listener that completes a string task with the result token when the status is
 * UNREGISTERED or REGISTERED, or when the result is an error.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationCompletionListener implements RegistrationListener {

    public final TaskCompletionSource<String> taskSource;

    public RegistrationCompletionListener(TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onRegistrationFailed(Exception e) {
        // Failures leave the task pending.
        return false;
    }

    @Override
    public final boolean onRegistrationResult(RegistrationResult r) {
        if (r.getStatus() == RegistrationStatus.Code.UNREGISTERED
                || r.isError()
                || r.getStatus() == RegistrationStatus.Code.REGISTERED) {
            // trySetResult, unlike setResult, does not throw if the task is already complete.
            taskSource.trySetResult(r.token);
            return true;
        }
        return false;
    }
}
