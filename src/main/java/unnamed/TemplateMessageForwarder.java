/*
 * Passes template-message actions to the listener held by the view's e field, at call time,
 * substituting the captured message for the source.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;

public final class TemplateMessageForwarder implements MessageActionListener {
    public final OtherTemplateMessageView view;
    public final BaseMessage3 message;

    public TemplateMessageForwarder(OtherTemplateMessageView view, BaseMessage3 message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public final void onAction(BaseMessage3 source, ValidationResult validationResult) {
        MessageActionListener listener = this.view.e;
        if (listener != null) {
            // The incoming source is dropped; the message given at construction is sent instead.
            listener.onAction(this.message, validationResult);
        }
    }
}
