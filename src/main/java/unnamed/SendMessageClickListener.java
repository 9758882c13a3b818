/*
 * Handles a click on an item in an open channel's banned-user list. When the fragment has a
 * context, it shows a dialog first; it then sends a channel-user request for the holder's user id
 * through the channel's request queue, and the result goes to a ChannelListenerDelegate for the
 * fragment. If the request has no channel, the delegate is completed at once with a
 * SendbirdException and nothing is sent.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.sendbird.android.exception.SendbirdException;

public final class SendMessageClickListener implements ItemCallback {
    public final OpenChannelBannedUserListFragment fragment;
    public final User2 channelHolder;

    public SendMessageClickListener(OpenChannelBannedUserListFragment fragment, User2 channelHolder) {
        this.fragment = fragment;
        this.channelHolder = channelHolder;
    }

    @Override
    public final void onItemClick(View view, int position, Object obj) {
        DialogListItem item = (DialogListItem) obj;
        OpenChannelBannedUserListFragment fragment = this.fragment;

        // Without a context the dialog step is skipped, but the request below is still sent.
        if (fragment.getContext() != null) {
            BannedUserListComponent component = (BannedUserListComponent) fragment.module;
            Context context = fragment.getContext();
            component.getClass();
            DialogHelper.showDialog(context);
        }

        // fragment.request must be an OpenModeRequest, or this cast throws ClassCastException.
        ChannelQueryBase request = ((OpenModeRequest) fragment.request);
        String userId = channelHolder.data.userId;

        ChannelListenerDelegate handler = new ChannelListenerDelegate(fragment);

        BaseChannel channel = request.channel;
        if (channel == null) {
            handler.onComplete(new SendbirdException("channel instance not exists", 0));
            // Returns after reporting the error through the same delegate that a real response
            // would reach, so callers see a single completion path.
            return;
        }
        ResultHandlerAdapter wrapped = new ResultHandlerAdapter(handler);
        userId.getClass();
        ChannelUserRequest promise = new ChannelUserRequest(true, channel.e, userId);

        // The callback adapter wraps the result adapter, which wraps the delegate, so a queue
        // response reaches the delegate through two layers.
        RequestQueue requestQueue = channel.a_4.requestContext.getRequestQueue();
        RequestCallbackAdapter callback = new RequestCallbackAdapter(wrapped);
        requestQueue.p(promise, callback);
    }
}
