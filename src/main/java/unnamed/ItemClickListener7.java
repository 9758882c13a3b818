/*
 * Click listener for a message list row that reports the clicked view, its position and its item
 * to the adapter's item listener.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener7 implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final RecyclerViewHolder holder;

    public ItemClickListener7(MessageListAdapter messageListAdapter, RecyclerViewHolder recyclerViewHolder) {
        this.adapter = messageListAdapter;
        this.holder = recyclerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // -1 means the holder is no longer bound to an adapter position, for example during
        // removal, so the click is dropped.
        if (bindingAdapterPosition != -1) {
            MessageListAdapter adapter = this.adapter;
            // The listener is read at click time, so one set after the row was bound is still
            // used, and a null listener makes the click a no-op.
            OnItemClickListener itemClickListener = adapter.itemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, bindingAdapterPosition, adapter.getItem(bindingAdapterPosition));
            }
        }
    }
}
