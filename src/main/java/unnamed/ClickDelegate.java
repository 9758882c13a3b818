/*
 * Click listener that forwards every view click to the holder's current item, cast to
 * ClickableItem, through that item's click listener.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ItemHolder holder;

    public ClickDelegate(ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((ClickableItem) this.holder.item).clickListener.onClick();
    }
}
