/*
 * Reacts to an ApiResponse. On success it clears the choices of every item in the stored form and
 * dispatches ON_SUCCESS; on failure it dispatches a DispatchingAction2 wrapping the response.
 */
package unnamed;

import java.util.Iterator;

public final class StoreEventHandler implements LocationResultCallback {

    public final MessageForm store;
    public final Dispatcher2 dispatcher;

    public StoreEventHandler(MessageForm messageForm, Dispatcher2 dispatcher2) {
        this.store = messageForm;
        this.dispatcher = dispatcher2;
    }

    @Override
    public final void onAction(ApiResponse apiResponse) {
        boolean isSuccess = apiResponse instanceof ApiResponse.Success;
        Dispatcher2 dispatcher2 = this.dispatcher;
        if (isSuccess) {
            // Drop the loaded choices of every item.
            Iterator itr = this.store.items.iterator();
            while (itr.hasNext()) {
                ((MessageFormItem) itr.next()).choices = null;
            }
            // Choices are cleared before the callback is dispatched, so handlers of ON_SUCCESS
            // find them null.
            ThreadUtilsKt.dispatchCallback(SelectionActions.ON_SUCCESS, dispatcher2);
            return;
        }
        // A response that is neither Success nor Failure dispatches nothing.
        if (apiResponse instanceof ApiResponse.Failure) {
            ThreadUtilsKt.dispatchCallback(new DispatchingAction2(apiResponse, 0), dispatcher2);
        }
    }
}
