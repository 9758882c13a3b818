/*
 * Forwards a long click on whichever view it is attached to onto a view held in the message view's
 * binding. The result of that view's performLongClick is returned as whether the event was
 * consumed.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final OpenChannelUserMessageView messageView;

    public MessageLongClickListener(OpenChannelUserMessageView openChannelUserMessageView) {
        this.messageView = openChannelUserMessageView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = OpenChannelUserMessageView.j;
        return this.messageView.getBinding().b.performLongClick();
    }
}
