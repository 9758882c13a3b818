/*
 * Routes a Sendbird error to one of two targets, chosen by kind.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ErrorCallbackRouter implements ResultSink {
    public final int kind;

    public final Object target;

    public ErrorCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(SendbirdException exception) {
        // Kind 0 ignores the exception and only sets the holder's loading value to false; any
        // other kind forwards the exception to the ErrorReceiver.
        switch (kind) {
            case 0:
            {
                ((ChannelStateHolder) target).loading.k(Boolean.FALSE);
                return;
            }

            default:
            {
                ((ErrorReceiver) target).reportError(exception);
                return;
            }
        }
    }
}
