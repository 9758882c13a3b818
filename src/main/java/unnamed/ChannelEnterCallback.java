/*
 * Completes an enter-channel call. It stores the returned channel on the controller, then reports
 * failure if an exception came back. Otherwise it registers a ChannelFeedHandler for the
 * controller's channel URL and reports success.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelEnterCallback implements GroupChannelCallback {

    public final EnterChannelController controller;
    public final CompletionCallback completionCallback;


    public ChannelEnterCallback(EnterChannelController controller, CompletionCallback callback) {
        this.controller = controller;
        this.completionCallback = callback;
    }

    @Override
    public final void onChannelResult(ChatChannel channel, SendbirdException e) {
        // The channel is stored even on error, so it may be null after a failure.
        controller.channel = channel;

        EnterChannelController controller2 = this.controller;
        CompletionCallback callback = this.completionCallback;

        if (e != null) {
            callback.onFailure();
        } else {
            ChannelEventBus.addFeedHandler(controller2.channelUrl, new ChannelFeedHandler(controller2));
            callback.onSuccess();
        }
    }
}
