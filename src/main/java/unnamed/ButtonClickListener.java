/*
 * Forwards clicks on an ActionBarItemView to that view's onItemClickListener, passing the
 * binding's position, 0 and ItemModel.Normal; when no listener is set, the click does nothing.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ActionBarItemView itemView;

    public ButtonClickListener(ActionBarItemView actionBarItemView) {
        this.itemView = actionBarItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ActionBarItemView actionBarItemView = this.itemView;
        ItemCallback<ItemModel> itemCallback;
        itemCallback = actionBarItemView.onItemClickListener;
        if (itemCallback != null) {
            itemCallback.onClick(actionBarItemView.binding.position, 0, ItemModel.Normal);
        }
    }
}
