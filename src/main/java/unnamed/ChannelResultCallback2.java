/*
 * Error callback that pairs the message it was built with and the SendbirdException it receives,
 * then sends that pair to the view model's messageError holder so observers can tell which message
 * failed.
 */
package unnamed;

import android.util.Pair;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelResultCallback2 implements SendbirdErrorCallback {

    public final ChannelViewModel viewModel;
    public final BaseMessage3 message;

    public ChannelResultCallback2(ChannelViewModel channelViewModel, BaseMessage3 baseMessage3) {
        this.viewModel = channelViewModel;
        this.message = baseMessage3;
    }

    @Override
    public final void onError(SendbirdException sendbirdException) {
        this.viewModel.messageError.i(Pair.create(this.message, sendbirdException));
    }
}
