package unnamed;

import android.view.View;

import androidx.media3.common.VideoFrameProcessingException;

/**
 * Shared callback: forwards frame processing errors, or handles an action item click
 * in the operator list by showing a dialog with a "remove operator" option.
 */
public final class ChannelOperatorClickHandler implements androidx.media3.effect.l.a, ClickCallback2 {

    /** Target of the callback; its type depends on which interface is used. */
    public final Object target;

    /**
     * The target is an ErrorListener when this is used as the frame callback, and a SessionStore
     * when used as the click callback. The wrong type fails its cast.
     */
    public ChannelOperatorClickHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(VideoFrameProcessingException videoFrameProcessingException) {
        ((VideoFrameHandler.ErrorListener) this.target).onError(videoFrameProcessingException);
    }

    @Override
    public void onActionItem(View view, int i, Object obj) {
        SessionStore sessionStore = (SessionStore) this.target;
        User2 user = (User2) obj;
        // Without a context no dialog can be shown, so the click is ignored.
        if (sessionStore.getContext() == null) {
            return;
        }
        SbuiLogger.logDebug(">> OpenChannelOperatorListFragment::onActionItemClicked()");
        // The dialog has a single "remove operator" item and is titled with the user's display
        // name.
        DialogListItem[] dialogListItemArr = {new DialogListItem(R.string.remove_operator)};
        ChannelDialogs.showListDialog(sessionStore.getContext(), user.data.displayName, dialogListItemArr, new OperatorActionCallback(sessionStore, user));
    }
}
