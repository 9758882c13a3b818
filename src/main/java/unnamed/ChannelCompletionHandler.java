/*
 * Completion callback that turns a channel result into either a posted follow-up request or a
 * failure call.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelCompletionHandler implements CompletionCallback {
    public final ChatOwner owner;
    public final ChannelCallback callback;

    public ChannelCompletionHandler(ChatOwner owner, ChannelCallback channelCallback) {
        this.owner = owner;
        this.callback = channelCallback;
    }

    @Override
    public final void onResult(ChannelInfo channelInfo, SendbirdException sendbirdException) {
        ChannelCallback channelCallback = this.callback;
        // Any non-null channel info counts as success, even with an exception, and posts a
        // PendingChannelRequest for the owner and callback to owner.target; a null result calls
        // onFailure without passing the exception on.
        if (channelInfo != null) {
            ChatOwner owner = this.owner;
            ThreadsKt.post(owner.target, new PendingChannelRequest(owner, channelCallback));
            return;
        }
        channelCallback.onFailure();
    }
}
