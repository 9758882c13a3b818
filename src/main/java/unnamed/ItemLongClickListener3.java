/*
 * Long-click listener that forwards the item's current adapter position and its message to the
 * adapter's listener.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener3 implements View.OnLongClickListener {
    public final NotificationViewHolder viewHolder;
    public final MessageAdapter adapter;

    public ItemLongClickListener3(NotificationViewHolder notificationViewHolder, MessageAdapter messageAdapter) {
        this.viewHolder = notificationViewHolder;
        this.adapter = messageAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, meaning the holder has no current adapter position, so
        // nothing is dispatched.
        if (bindingAdapterPosition != -1) {
            MessageAdapter messageAdapter = this.adapter;
            AdapterListener adapterListener = messageAdapter.listener;
            if (adapterListener != null) {
                adapterListener.onItemLongClick(view, bindingAdapterPosition, (BaseMessage3) messageAdapter.items.get(bindingAdapterPosition));
            }
        }
        // Returns true even when nothing was dispatched, so the long click is always consumed.
        return true;
    }
}
