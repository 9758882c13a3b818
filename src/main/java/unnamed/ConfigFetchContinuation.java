/*
 * Continuation that decides whether a fetched remote config should be activated by comparing it
 * with the active one. It yields a task of false when the fetch failed or gave null, or when the
 * active config's c field equals the fetched one. Otherwise it activates the fetched config
 * through the source's activator and maps the result with ConfigActivateFunction on the source's
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchContinuation implements Continuation {
    public final ConfigRemoteSource source;
    public final Task fetchTask;
    public final Task activeTask;

    public ConfigFetchContinuation(ConfigRemoteSource configRemoteSource, Task task, Task task2) {
        this.source = configRemoteSource;
        this.fetchTask = task;
        this.activeTask = task2;
    }

    @Override
    public final Object then(Task task) {
        ConfigRemoteSource configRemoteSource = this.source;
        Task task2 = this.fetchTask;
        Task task3 = this.activeTask;
        boolean isSuccessful = task2.isSuccessful();
        if (isSuccessful && task2.getResult() != null) {
            com.google.firebase.remoteconfig.internal.b fetched = (com.google.firebase.remoteconfig.internal.b) task2.getResult();
            // If the active task failed or its result is null, the fetched config is activated
            // with no comparison.
            if (task3.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.b activated = (com.google.firebase.remoteconfig.internal.b) task3.getResult();
                if (activated != null && fetched.c.equals(activated.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            return configRemoteSource.activator.activate(fetched).continueWith(configRemoteSource.executor, new ConfigActivateFunction(configRemoteSource));
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
