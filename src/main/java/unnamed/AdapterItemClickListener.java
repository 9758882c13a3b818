/*
 * Routes a button click inside a message view holder to the adapter's admin message binder. The
 * clicked position and button type are paired with the message item at the holder's current
 * binding position.
 */
package unnamed;

import android.view.View;

public final class AdapterItemClickListener implements ClickCallback2 {
    public final MessageListAdapter adapter;
    public final MessageViewHolderBase viewHolder;

    public AdapterItemClickListener(final MessageListAdapter adapter, final MessageViewHolderBase viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onItemClick(final View view, final int position, final Object item) {
        // The item argument must be a String holding the button type; any other type throws
        // ClassCastException here.
        final String buttonType = (String) item;
        final int adapterPosition = this.viewHolder.getBindingAdapterPosition();
        // -1: the holder is not bound to an adapter position
        if (adapterPosition != -1) {
            final MessageListAdapter adapter = this.adapter;
            final AdminMessageBinder adminMessageBinder = adapter.adminMessageBinder;
            if (adminMessageBinder != null) {
                adminMessageBinder.onButtonClick(position, adapter.getItem(adapterPosition), view, buttonType);
            }
        }
    }
}
