/*
 * Completion listener that, when its task finishes, removes its TaskCompletionSource from the
 * owning registry's pending tasks.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveTaskListener
implements OnCompleteListener {
    public final TaskCompletionSource completionSource;
    public final PendingTaskRegistry owner;

    public RemoveTaskListener(PendingTaskRegistry registry, TaskCompletionSource taskCompletionSource) {
        this.owner = registry;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        PendingTaskRegistry registry = this.owner;
        TaskCompletionSource source = this.completionSource;
        // The task's outcome is never read, so success, failure and cancellation all remove the
        // source. Removal holds the registry's lock, so it cannot interleave with other code that
        // holds the same lock.
        synchronized (registry.lock) {
            registry.pendingTasks.remove(source);
            return;
        }
    }
}
