/*
 * Routes a click to one of two targets, chosen by the type code given at construction. Type 0
 * treats the target as a message-list view holder and passes the click to its adapter's item
 * listener. Any other type switches a SelectListingItemDialog to mode 1.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MessageListAdapter.ViewHolder holder = (MessageListAdapter.ViewHolder) this.target;
                MessageListAdapter adapter = holder.this$0;
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // Position -1 means the holder is not bound to an adapter position, so the click
                // is dropped. It is also dropped when no listener is set.
                if (bindingAdapterPosition != -1 && adapter.itemClickListener != null) {
                    BaseMessage3 baseMessage3 = (BaseMessage3) adapter.items.get(bindingAdapterPosition);
                    adapter.itemClickListener.onItemClick(view, bindingAdapterPosition, baseMessage3);
                    return;
                }
                return;
            default:
                ((SelectListingItemDialog) this.target).applyMode(1);
                return;
        }
    }
}
