/*
 * Completion callback that forwards every pending item's payload to PendingItemDispatcher, but
 * only after a response that reports success.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatchCompletionCallback implements com.facebook.e.b {
    public final List pendingItems;

    public BatchCompletionCallback(List list) {
        this.pendingItems = list;
    }

    @Override
    public final void onCompleted(com.facebook.i response) {
        Iterable pendingItems = this.pendingItems;
        try {
            // Dispatch needs c_3 to be null and a JSON body whose success field is true; a missing
            // or non-boolean success field makes getBoolean throw JSONException, which is
            // swallowed, so nothing is dispatched.
            if (response.c_3 == null) {
                JSONObject jSONObject = response.d;
                if (jSONObject != null && jSONObject.getBoolean("success")) {
                    for (PendingItem pendingItem : (Iterable<PendingItem>) pendingItems) {
                        PendingItemDispatcher.dispatch(pendingItem.payload);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
