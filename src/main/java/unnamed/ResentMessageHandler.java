/*
 * Handles a failed resend of a user message: the exception goes to the error handler first, then
 * the message is logged at info level.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ResentMessageHandler implements ChannelErrorCallback {
    public final PermissionResultCallback errorHandler;

    public ResentMessageHandler(PermissionResultCallback permissionResultCallback) {
        this.errorHandler = permissionResultCallback;
    }

    @Override // unnamed.ChannelErrorCallback
    public final void onError(UserMessageImpl userMessageImpl, SendbirdException sendbirdException) {
        this.errorHandler.report(sendbirdException);
        SbuiLogger.logInfoFormat("__ resent message : %s", userMessageImpl);
    }
}
