/*
 * Turns a user-fetch result into channel opening. When a ChatUser arrives, it dispatches an
 * OpenChannelRunnable with the same callback onto the opener's executor; otherwise it calls the
 * callback's onComplete at once.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelOpenCompletion implements UserCompletionHandler {
    public final ChannelOpener viewModel;
    public final ChannelCallback callback;

    public ChannelOpenCompletion(ChannelOpener channelOpener, ChannelCallback channelCallback) {
        super();
        this.viewModel = channelOpener;
        this.callback = channelCallback;
    }

    @Override
    public final void onCompleted(ChatUser user, SendbirdException sendbirdException) {
        ChannelCallback channelCallback = this.callback;
        // Only a null user decides the branch; the exception argument is never read.
        if (user != null) {
            ChannelOpener channelOpener = this.viewModel;
            TaskDispatcher.dispatch(channelOpener.executor, new OpenChannelRunnable(channelOpener, channelCallback));
        } else {
            channelCallback.onComplete();
        }
    }
}
