/*
 * Long-click listener that reads the holder's binding position without using it and returns false,
 * leaving the event unconsumed.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Adapter.ViewHolder holder;

    public ItemLongClickListener(Adapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.holder.getBindingAdapterPosition();
        return false;
    }
}
