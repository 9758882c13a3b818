/*
 * Long-click listener for a MyUserMessageView that performs a long click on its bound view b and
 * returns whether that view handled it.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;

public final class MessageLongClickListener2 implements View.OnLongClickListener {
    public final MyUserMessageView messageView;

    public MessageLongClickListener2(MyUserMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = MyUserMessageView.i;
        // Forwards the long click to the bound view.
        if (messageView.getBinding().b.performLongClick()) {
            return true;
        }
        return false;
    }
}
