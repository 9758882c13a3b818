/*
 * Forwards a template message click. It converts the TextViewAction to TextViewActionData, then
 * passes the view, that data and the message to the composite callbacks.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;

public final class TemplateMessageClickForwarder
implements MessageClickListener {
    public final CompositeCallbacks callbacks;

    public TemplateMessageClickForwarder(CompositeCallbacks compositeCallbacks) {
        this.callbacks = compositeCallbacks;
    }

    @Override
    public final void onMessageClick(View view, TextViewAction action, Object object) {
        BaseMessage message = (BaseMessage)object;
        int n = OtherTemplateMessageView.h;
        // getClass() only null-checks the message, so a null message throws before dispatch.
        message.getClass();
        TextViewActionData.Companion.getClass();
        TextViewActionData data = TextViewActionData.Companion.from(action);
        this.callbacks.dispatch(view, data, message);
    }
}
