/*
 * Binder callback for the Play in-app review service: it registers itself as the local
 * implementation of the callback interface descriptor and keeps the service client, a tagged
 * logger and the caller's TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InAppReviewCallback extends ReviewCallbackStub {
   public final ReviewServiceClient manager;
   public final ReviewLogger logger;
   public final TaskCompletionSource taskSource;

   public InAppReviewCallback(ReviewServiceClient manager, TaskCompletionSource taskSource) {
      super();
      ReviewLogger logger = new ReviewLogger("OnRequestInstallCallback");
      this.manager = manager;
      this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
      this.logger = logger;
      this.taskSource = taskSource;
   }
}
