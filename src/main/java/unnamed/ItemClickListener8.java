/*
 * Click listener that passes the item ID captured at construction to the onSelect callback of the
 * shared chat handler set, boxed as a Long.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener8 implements View.OnClickListener {
    public final ChatHandlerSet handlers;
    public final long itemId;

    public ItemClickListener8(ChatHandlerSet handlers, long itemId) {
        this.handlers = handlers;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        this.handlers.onSelect.invoke(this.itemId);
    }
}
