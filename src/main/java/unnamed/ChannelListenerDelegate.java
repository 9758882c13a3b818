/*
 * One object serves two roles, with an untyped target. As an item click listener it forwards
 * clicks to the target's itemClickListener. As a completion handler it hides progress and shows a
 * message on error. The target must be an ItemClickSource or an ActionScreen, matching whichever
 * role is used.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelListenerDelegate implements ItemViewClickListener, CompletionHandler {
    public final Object target;

    public ChannelListenerDelegate(Object obj) {
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, ItemData data, ItemExtra extra) {
        // The listener is read at click time. If none is set, the click is dropped.
        ItemViewClickListener listener = ((ItemClickSource) this.target).itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, data, extra);
        }
    }

    @Override
    public void onResult(SendbirdException e) {
        ActionScreen screen = (ActionScreen) this.target;
        ((ActionScreenHost) screen.host).getClass();
        // Progress is hidden on success and on failure alike. Only a non-null exception adds the
        // message.
        ProgressHelper.hide();
        if (e != null) {
            screen.showMessage(2132018095);
        }
    }
}
