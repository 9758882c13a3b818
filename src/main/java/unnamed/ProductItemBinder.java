/*
 * Adapts an item click to the listener's callbacks, casting the item to User2.
 */
package unnamed;

import android.view.View;

public final class ProductItemBinder implements ItemCallback {
    public final ProductAdapter.ItemListener listener;

    public ProductItemBinder(ProductAdapter.ItemListener itemListener) {
        this.listener = itemListener;
    }

    @Override // unnamed.ItemCallback
    public final void onItemClick(View view, int i, Object obj) {
        User2 user = (User2) obj;
        // Both getClass calls throw NullPointerException for a null view or item before anything
        // is forwarded.
        view.getClass();
        user.getClass();
        this.listener.callbacks.onItemClick(view, i, user);
    }
}
