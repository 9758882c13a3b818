/*
 * Continues a channel-entry flow once a user lookup finishes. A non-null user leads to
 * GroupChannel.a.e being called with the request's channelUrl and a ChannelEnterCallback holding
 * the same request and callback. A null user sends the callback straight to onError.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelOpenCallback implements UserResultCallback {
    public final ChannelEnterRequest request;
    public final ComponentFragment.Callback callback;

    public ChannelOpenCallback(ChannelEnterRequest request, ComponentFragment.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onResult(User2 user, SendbirdException exception) {
        ComponentFragment.Callback callback = this.callback;
        // Only whether user is null decides the branch; the exception argument is not read.
        if (user != null) {
            ChannelEnterRequest request = this.request;
            String channelUrl = request.channelUrl;
            ChannelEnterCallback enterCallback = new ChannelEnterCallback(request, callback);
            int channelFlag = GroupChannel.n0;
            GroupChannel.a.e(channelUrl, enterCallback);
        } else {
            callback.onError();
        }
    }
}
