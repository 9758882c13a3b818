/*
 * Error callback that ignores the error itself: it stores the given channel in the shared holder
 * and asks the holder to refresh it.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelErrorHandler implements ErrorCallback {
    public final ChannelHolder holder;

    public ChannelErrorHandler(ChannelHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ChannelItem channel, SendbirdException e) {
        ChannelHolder target = this.holder;
        target.channel = channel;
        target.refreshChannel();
    }
}
