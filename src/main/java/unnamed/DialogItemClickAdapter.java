/*
 * Item click listener for a dialog list. It dismisses the dialog first, then forwards the click to
 * the wrapped listener, using the item looked up by position in its own array.
 */
package unnamed;

import android.view.View;

public final class DialogItemClickAdapter implements ItemCallback {
    public final androidx.appcompat.app.b dialog;
    public final ItemCallback listener;
    public final DialogListItem[] items;

    public DialogItemClickAdapter(androidx.appcompat.app.b dialog, ItemCallback listener, DialogListItem[] items) {
        this.dialog = dialog;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        DialogListItem clicked = (DialogListItem) obj;
        this.dialog.dismiss();
        // The item comes from items[i], not from the clicked object, so i must be a valid index
        // into the array.
        DialogListItem item = this.items[i];
        this.listener.onItemClick(view, i, item);
    }
}
