/*
 * Click listener for a notification row: it looks up the holder's current adapter position and
 * passes the view, that position and the item at it to the adapter's binder.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {

    public final ItemHolder2 holder;

    public final NotificationAdapter adapter;

    public ItemClickListener2(ItemHolder2 holder, NotificationAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        // -1 means the holder has no adapter position at the moment, so the click is dropped
        // instead of indexing the list.
        if (bindingAdapterPosition != -1) {
            ItemClickHandler5 itemClickHandler5 = this.adapter.binder;
            // With no binder set, clicks do nothing.
            if (itemClickHandler5 != null) {
                itemClickHandler5.onItemClick(view, bindingAdapterPosition, (BaseMessage3) this.adapter.items.get(bindingAdapterPosition));
            }
        }
    }
}
