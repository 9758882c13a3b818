/*
 * Relays an ApiResponse to the stored ResultSink through ThreadUtilsKt.dispatchCallback: Success
 * sends the shared SUCCESS callback, and Failure sends a ResultRunnable wrapping the response.
 */
package unnamed;

public final class EventDispatcher3 implements LocationResultCallback {
   public final ResultSink eventChannel;

   public EventDispatcher3(ResultSink eventChannel) {
      this.eventChannel = eventChannel;
   }

   @Override
   public final void onResult(ApiResponse response) {
      boolean isSuccess = response instanceof ApiResponse.Success;
      ResultSink eventChannel = this.eventChannel;
      if (isSuccess) {
         ThreadUtilsKt.dispatchCallback(CallbackConstants.SUCCESS, eventChannel);
      } else if (response instanceof ApiResponse.Failure) {
         ThreadUtilsKt.dispatchCallback(new ResultRunnable(response, 0), eventChannel);
      }

   }
}
