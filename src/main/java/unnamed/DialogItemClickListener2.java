/*
 * Wraps an item click handler for a dialog list. On a click it dismisses the dialog, then forwards
 * the view, the position and the entry of items at that position to the wrapped listener.
 */
package unnamed;

import android.view.View;

public final class DialogItemClickListener2 implements ItemCallback {
    public final androidx.appcompat.app.b dialog;
    public final ItemCallback listener;
    public final DialogListItem[] items;

    public DialogItemClickListener2(androidx.appcompat.app.b dialog, ItemCallback listener, DialogListItem[] items) {
        this.dialog = dialog;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, int position, Object value) {
        DialogListItem item = (DialogListItem) value;
        this.dialog.dismiss();
        // position must be within items, or an ArrayIndexOutOfBoundsException is thrown after the
        // dialog has already been dismissed.
        item = this.items[position];
        this.listener.onItemClick(view, position, item);
    }
}
