/*
 * Wraps a channel callback so that each result list and its error are bundled into a
 * MessagesErrorAction and handed, with the wrapped callback, to ThreadUtilsKt.dispatchCallback.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;

public final class ChannelListCallback2 implements ChannelCallback {
    public final ChannelCallback delegate;

    public ChannelListCallback2(ChannelCallback channelCallback) {
        this.delegate = channelCallback;
    }

    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        ThreadUtilsKt.dispatchCallback(new MessagesErrorAction(list, sendbirdException), this.delegate);
    }
}
