/*
 * Completion listener that removes one TaskCompletionSource from its registry's pending set when
 * the task finishes, whether it succeeded, failed or was cancelled. The removal holds owner.lock,
 * so it is serialized with any other code that locks the same object.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionRemover implements OnCompleteListener {

    public final PendingTaskRegistry owner;
    public final TaskCompletionSource source;

    public TaskCompletionRemover(PendingTaskRegistry owner, TaskCompletionSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        PendingTaskRegistry owner = this.owner;
        TaskCompletionSource source = this.source;
        synchronized (owner.lock) {
            owner.pendingSources.remove(source);
        }
    }
}
