/*
 * Handles a user lookup result. When a user is present, it requests the channel at the handler's
 * URL and passes the outcome to a ChannelLoadTask. When the user is null, the callback is
 * completed directly, whatever the exception.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelLoadCallback implements ResultCallback {
    public final ChannelHandler handler;
    public final Loader.LoadCallback callback;

    public ChannelLoadCallback(ChannelHandler handler, Loader.LoadCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onResult(User2 user, SendbirdException exception) {
        Loader.LoadCallback callback = this.callback;
        if (user != null) {
            ChannelHandler handler = this.handler;
            String url = handler.url;
            ChannelLoadTask task = new ChannelLoadTask(handler, callback);
            int cacheSize = GroupChannel.ZERO;
            GroupChannel.factory.getChannel(url, task);
            return;
        }
        callback.complete();
    }
}
