/*
 * Result sink that passes each Sendbird error unchanged to the report method of the wrapped error
 * callback.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ErrorForwarder2 implements ResultSink {
    public final ErrorCallback sink;

    public ErrorForwarder2(ErrorCallback errorCallback) {
        this.sink = errorCallback;
    }

    @Override
    public final void onError(SendbirdException sendbirdException) {
        this.sink.report(sendbirdException);
    }
}
