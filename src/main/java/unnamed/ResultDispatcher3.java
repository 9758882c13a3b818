/*
 * Adapts a Sendbird completion into a LatchResultCallback: the user and any exception are packed
 * into an ErrorNotifierLambda and handed to dispatchCallback.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ResultDispatcher3 implements SendbirdCompletionHandler {

    public final LatchResultCallback callback;

    public ResultDispatcher3(LatchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(User2 user, SendbirdException sendbirdException) {
        ThreadUtilsKt.dispatchCallback(new ErrorNotifierLambda(user, sendbirdException), this.callback);
    }
}
