/*
 * A service task that, when executed, registers its completion source as pending and starts a
 * connection to the client's service. The pending entry is removed by a listener once that
 * source's task completes.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ServiceRequest request;
    public final ServiceClient client;

    public ServiceConnectTask(ServiceClient serviceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceRequest serviceRequest) {
        super(taskCompletionSource);
        // The first completion source goes to the superclass; this second one is the one tracked
        // in pendingTasks.
        this.completionSource = taskCompletionSource2;
        this.request = serviceRequest;
        this.client = serviceClient;
    }

    @Override // unnamed.ServiceTask
    public final void execute() {
        // Holding the client lock keeps the add, the counter bump and startConnection together
        // with respect to other code using the same lock.
        synchronized (this.client.lock) {
            ServiceClient serviceClient = this.client;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            serviceClient.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new TaskCompletionRemover(serviceClient, taskCompletionSource));
            // The counter is incremented on every execute; a previous value above 0 only logs, and
            // startConnection still runs.
            if (this.client.connectCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.startConnection(this.client, this.request);
        }
    }
}
