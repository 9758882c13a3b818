/*
 * Forwards a click to a listener stored on another object. Kind 0 uses ClickHolder.clickListener,
 * and any other kind uses field b of an EmojiReactionUserView. A null listener makes the click a
 * no-op.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserView;

public final class ClickForwardingListener implements View.OnClickListener {

    public final int kind;
    public final Object target;


    public ClickForwardingListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // The target must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ClickHolder holder = (ClickHolder) this.target;
                View.OnClickListener listener = holder.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            default:
                EmojiReactionUserView view2 = (EmojiReactionUserView) this.target;
                int unusedField = EmojiReactionUserView.c;
                View.OnClickListener clickListener = view2.b;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
        }
    }
}
