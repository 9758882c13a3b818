/*
 * Handles the result of a Sendbird call for a connection view model. An error is logged with its
 * stack trace, and error code 400108 also posts true to the view model's error flag. A null
 * exception means success, and the view model's stored result is posted to its result data. The
 * optional callback then receives the exception, or null, in both cases.
 */
package unnamed;

import android.util.Log;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelConnectCallback implements ResultSink {
    public final ConnectionViewModel viewModel;
    public final ErrorCallback callback;

    public ChannelConnectCallback(ConnectionViewModel viewModel, ErrorCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onError(SendbirdException e) {
        if (e != null) {
            SbuiLogger.printLog(1, 1, Log.getStackTraceString(e));
            if (e.a == 400108) {
                viewModel.errorFlag.post(Boolean.TRUE);
            }
        } else {
            viewModel.resultData.post(viewModel.result);
        }
        if (callback != null) {
            callback.onResult(e);
        }
    }
}
