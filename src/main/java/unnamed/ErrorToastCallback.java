/*
 * Error callback for the channel edit screen: a non-null exception is logged with its trace and a
 * fixed toast is shown, while a null result does nothing.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ErrorToastCallback implements ErrorCallback {
    public final ChannelEditScreen screen;

    public ErrorToastCallback(ChannelEditScreen channelEditScreen) {
        this.screen = channelEditScreen;
    }

    @Override
    public final void onResult(SendbirdException e) {
        if (e != null) {
            SbuiLogger.logErrorTrace(e);
            this.screen.showToast(2132018100);
        }
    }
}
