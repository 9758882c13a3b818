/*
 * Routes two kinds of callback to one held target, which each method casts to the type it needs.
 * The external-app path casts it to a ShareFragment, and item clicks cast it to a
 * ParentMessageInfoView. A method whose cast does not match the target throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;

public final class ClickRouter implements ShareSheet.ExternalAppCallback, ItemCallback {
    public final Object target;

    public ClickRouter(Object obj) {
        this.target = obj;
    }

    @Override
    public void openExternalIntent() {
        ShareFragment shareFragment = (ShareFragment) this.target;
        // The temp media URI is stored on the fragment before the intent is built. With no context
        // or no URI, nothing launches.
        if (shareFragment.getContext() != null && (shareFragment.mediaUri = FileHelper.createTempMediaUri(shareFragment.getContext())) != null) {
            Intent intentA = IntentHelper.buildIntent(shareFragment.requireContext(), shareFragment.mediaUri);
            // The intent launches only when IntentHelper.hasHandler reports an app that can take
            // it.
            if (IntentHelper.hasHandler(shareFragment.requireContext(), intentA)) {
                shareFragment.launcher.launch(intentA);
            }
        }
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        ParentMessageInfoView parentMessageInfoView = (ParentMessageInfoView) this.target;
        ChatUser user = (ChatUser) obj;
        int i2 = ParentMessageInfoView.e;
        // The getClass calls throw NullPointerException on a null view or user before anything is
        // forwarded.
        view.getClass();
        user.getClass();
        // Forwards the click unchanged to the view's callback field d, if one is set.
        ItemCallback<ChatUser> callback = parentMessageInfoView.d;
        if (callback != null) {
            callback.onItemClick(view, i, user);
        }
    }
}
