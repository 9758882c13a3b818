package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

// Binder callback for an integrity token request.
//
// Holds the manager that made the request and the task source that receives the result.

public final class IntegrityTokenCallback extends oxm {
  public final dvm integrityManager;

  // Task source used to surface the result when the exchange completes.
  public final TaskCompletionSource taskSource;

  // Helper named after this callback.
  public final sxm callbackTag;

  public IntegrityTokenCallback(dvm manager, TaskCompletionSource completionSource) {
        // Binder descriptors are compared as strings, so this name must match the callback
        // interface the remote service expects.
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");

        String tag = "OnRequestIntegrityTokenCallback";

        this.integrityManager = manager;
        this.taskSource = completionSource;
        // The same tag string labels the helper.
        this.callbackTag = new sxm(tag);
  }
}
