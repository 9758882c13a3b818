/*
 * Result sink that sets the view model's loading flag to false on every result, whatever exception
 * it receives.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelErrorHandler2 implements ResultSink {

    public final ChannelStateViewModel viewModel;

    public ChannelErrorHandler2(ChannelStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(SendbirdException sendbirdException) {
        this.viewModel.loading.k(Boolean.FALSE);
    }
}
