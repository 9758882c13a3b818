/*
 * Stores the fetched channel on the host and then calls onChannelLoaded. The exception argument is
 * not read, so the host is updated the same way whether or not an error is passed.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelStateListener implements ChannelResultHandler {

    public final ChannelScreenHost host;

    public ChannelStateListener(ChannelScreenHost host) {
        this.host = host;
    }

    @Override
    public void onResult(FetchedChannel channel, SendbirdException sendbirdException) {
        ChannelScreenHost host = this.host;
        host.channel = channel;
        host.onChannelLoaded();
    }
}
