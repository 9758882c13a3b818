/*
 * An observer for the target. When the target is a FormFragmentConfig with a message input view,
 * it stores the received message on it and refreshes the input with the channel. Any other target
 * ignores the message.
 */
package unnamed;

import com.sendbird.uikit.widgets.MessageInputView;

public final class MessageInputListener implements DataObserver {
    public final ClickHolder target;
    public final GroupChannel handler;

    public MessageInputListener(ClickHolder target, GroupChannel handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void accept(Object message) {
        BaseMessage3 receivedMsg = (BaseMessage3) message;
        ClickHolder target = this.target;
        if (target instanceof FormFragmentConfig) {
            FormFragmentConfig config = (FormFragmentConfig) target;
            MessageInputView inputView = config.messageInputView;
            // With no input view, the stored message is left as it was.
            if (inputView != null) {
                config.message = receivedMsg;
                config.updateInput(inputView, this.handler);
            }
        }
    }
}
