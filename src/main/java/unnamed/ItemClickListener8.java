package unnamed;

import android.view.View;

/**
 * Passes the captured item id to the handler set's onSelect on every click.
 */
public final class ItemClickListener8 implements View.OnClickListener {
    public final ChatHandlerSet $onSelect;
    public final long itemId;

    public ItemClickListener8(ChatHandlerSet chatHandlerSet, long j) {
        this.$onSelect = chatHandlerSet;
        this.itemId = j;
    }

    @Override
    public final void onClick(View view) {
        this.$onSelect.onSelect.invoke(this.itemId);
    }
}
