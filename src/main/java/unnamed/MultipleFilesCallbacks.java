/*
 * Adapts two callback interfaces to one owner. A long click on a file item becomes a long click on
 * the whole message view. An error callback dismisses a dialog and shows an error when an
 * exception is given.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.internal.ui.messages.MultipleFilesMessageView;

public final class MultipleFilesCallbacks implements ItemBinder2, ErrorCallback {
    /**
     * Must be a MultipleFilesMessageView when onItemLongClick runs and an OperatorListHandler when
     * onError runs, or the cast fails.
     */
    public final Object owner;

    public MultipleFilesCallbacks(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onItemLongClick(View view, int index, Object obj) {
        MultipleFilesMessageView messageView = (MultipleFilesMessageView) this.owner;
        MultipleFilesAdapter.FileItem item = (MultipleFilesAdapter.FileItem) obj;
        int integrity = MultipleFilesMessageView.d;
        view.getClass();
        item.getClass();
        messageView.performLongClick();
    }

    @Override
    public void onError(SendbirdException sendbirdException) {
        OperatorListHandler handler = (OperatorListHandler) this.owner;
        ((OperatorListComponent) handler.component).getClass();
        DialogHelper.dismissDialog();
        if (sendbirdException != null) {
            handler.showError(2132018099);
        }
    }
}
