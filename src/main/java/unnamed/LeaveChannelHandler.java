/*
 * Result handler for leaving a chat channel. It passes the result's exception to the error
 * callback, then logs an info line about leaving the channel.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class LeaveChannelHandler implements ChannelResultHandler {
    public final ErrorToastCallback errorCallback;

    @Override
    public final void onResult(ChatChannel channel, SendbirdException e) {
        this.errorCallback.showError(e);
        SbuiLogger.logInfoFormat("++ leave channel");
    }

    public LeaveChannelHandler(ErrorToastCallback errorToastCallback) {
        this.errorCallback = errorToastCallback;
    }
}
