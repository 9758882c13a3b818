/*
 * Callable that starts syncState.run2 on the repository and reports the outcome to the callback
 * through SyncResultHandler.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SendbirdChannelCallable implements Callable {
    public final ChannelRepository service;
    public final ResultCallback callback;

    public SendbirdChannelCallable(ChannelRepository service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        ResultCallback callback = this.callback;
        ChannelRepository service = this.service;
        service.getClass();
        try {
            ChannelChangeLogsSync syncState = service.syncState;
            // With no sync state, null is returned and the callback is never called.
            if (syncState != null) {
                syncState.run2(new SyncResultHandler(callback));
                return Unit.INSTANCE;
            }
            return null;
        } catch (SendbirdException e) {
            SdkLogger.logError(e);
            callback.onResult(new AuthToken.ResultFailure<>(e));
            return Unit.INSTANCE;
        }
    }
}
