/*
 * Observer that receives a request id and, when it matches the view model's pending message,
 * clears that message and puts the input view back in DEFAULT mode. Other ids, or no pending
 * message, leave everything as is.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.MessageInputView;

public final class SendMessageCallback implements ValueObserver {
  public final OpenChannelInputState viewModel;
  public final ClickListenerHolder inputHolder;

  public SendMessageCallback(
      @NonNull OpenChannelInputState viewModel, @NonNull ClickListenerHolder inputHolder) {
    this.viewModel = viewModel;
    this.inputHolder = inputHolder;
  }

  @Override
  public final void onValueChanged(Object value) {
    Long requestId = (Long) value;
    BaseMessage3 msg = viewModel.pendingMessage;
    if (msg != null && requestId.equals(msg.requestId)) {
      viewModel.pendingMessage = null;
      inputHolder.setInputMode(MessageInputView.b.DEFAULT);
    }
  }
}
