/*
 * Adapts a message callback to a list callback by copying the list into a new ArrayList. A null
 * list stays null, and the exception is passed through.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public final class ListCallbackAdapter implements MessageResultCallback {

    public final ListResultCallback callback;


    public ListCallbackAdapter(ListResultCallback listResultCallback) {
        this.callback = listResultCallback;
    }

    @Override
    public final void onResult(List list, SendbirdException e) {
        ArrayList copiedList = list != null ? new ArrayList<>(list) : null;
        callback.onResult(copiedList, e);
    }
}
