/*
 * Acts as a DAO operation that clears the database and returns TRUE, and as a task continuation
 * that ignores its task and returns 403.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskClearContinuation implements Continuation, DaoRunner.DaoOperation {

    @Override
    public Object execute(Database database) {
        ((CollectionClearable) database).clear();
        return Boolean.TRUE;
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}
