/*
 * Adapts a Sendbird result listener to a success or failure callback. A non-null channel calls
 * onSuccess and a null one calls onFailure, and the exception itself is never passed on.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelResultCallbackAdapter implements ResultListener {

    public final ResultCallback callback;

    public ChannelResultCallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(User2 channel, SendbirdException error) {
        // Null check the channel to decide callback.
        if (channel != null) {
            callback.onSuccess();
            return;
        }

        callback.onFailure();
    }
}
