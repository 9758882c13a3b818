/*
 * Completes a FutureAdapter completer from a future's outcome. Success hands over a fresh
 * ArrayList copy of the result list, and failures are split by the rule on onFailure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ListFutureCallback implements FutureCallback {
    public final FutureAdapter.CaptureCompleter callback;

    public ListFutureCallback(FutureAdapter.CaptureCompleter completer) {
        this.callback = completer;
    }

    // A timeout is reported as an error; any other failure completes with an empty list.
    @Override
    public final void onFailure(Throwable t) {
        boolean isTimeout = t instanceof TimeoutException;
        FutureAdapter.CaptureCompleter completer = this.callback;
        if (isTimeout) {
            completer.setException(t);
        } else {
            completer.set(Collections.EMPTY_LIST);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        List result = (List) obj;
        // The copy keeps later changes to the source list out of the completed value; a null
        // result throws NullPointerException here.
        ArrayList copy = new ArrayList(result);
        this.callback.set(copy);
    }
}
