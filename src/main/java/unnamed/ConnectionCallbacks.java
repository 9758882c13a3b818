/*
 * One callback object serves three interfaces, and each method casts the shared target to a
 * different type. An instance therefore only works for the interface that matches the target it
 * was built with. A trigger submits a connection task, an API result dispatches a success or
 * failure callback, and an error shows a toast.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ConnectionCallbacks implements ErrorCallback, ConnectionTrigger.Listener, LocationResultCallback {
  public final Object target;

  public ConnectionCallbacks(Object target) {
    this.target = target;
  }

  @Override
  public void onTriggered() {
    WebSocketConnection connection = (WebSocketConnection) target;
    ExecutorUtil.submit(connection.eventExecutor, new ConnectionTask(connection, 1));
  }

  @Override
  public void onResult(ApiResponse response) {
    CallbackTarget receiver = (CallbackTarget) target;
    if (response instanceof ApiResponse.Success) {
      ThreadUtilsKt.dispatchCallback(ResultLambdas.success, receiver);
      return;
    }
    // A response that is neither Success nor Failure dispatches nothing.
    if (response instanceof ApiResponse.Failure) {
      ThreadUtilsKt.dispatchCallback(new DispatchLambda8(response, 0), receiver);
    }
  }

  @Override
  public void onError(SendbirdException sendbirdException) {
    BaseFragment presenter = (ItemPresenter) target;
    if (sendbirdException != null) {
      presenter.showToast(2132018101);
    }
  }
}
