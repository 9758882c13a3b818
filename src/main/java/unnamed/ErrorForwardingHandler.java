/*
 * Channel error callback that wraps each failed user message and its SendbirdException in a
 * ChannelErrorDispatch and hands it, with the wrapped delegate, to dispatchCallback.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ErrorForwardingHandler implements ChannelErrorCallback {
    public final ChannelErrorCallback delegate;

    public ErrorForwardingHandler(ChannelErrorCallback channelErrorCallback) {
        this.delegate = channelErrorCallback;
    }

    @Override
    public final void onError(UserMessageImpl userMessageImpl, SendbirdException sendbirdException) {
        ThreadUtilsKt.dispatchCallback(new ChannelErrorDispatch(userMessageImpl, sendbirdException), this.delegate);
    }
}
