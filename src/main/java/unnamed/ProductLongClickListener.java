/*
 * Long-press handler for a product item. For an unsold product it passes the product to the
 * listener's action, shows the title and overlay views, plays the call-to-action entry animation,
 * and consumes the press. A sold product returns false, leaving the press unconsumed.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.profile.UserProductDisplay;

public final class ProductLongClickListener implements View.OnLongClickListener {
    public final UserProductDisplay product;
    public final ProductCallbacks callbacks;
    public final ProductViewHolder viewHolder;

    public ProductLongClickListener(UserProductDisplay product, ProductCallbacks callbacks, ProductViewHolder viewHolder) {
        this.product = product;
        this.callbacks = callbacks;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        UserProductDisplay product = this.product;
        if (!product.isSold()) {
            ProductViewHolder.Listener listener = callbacks.listener;
            // Throws NullPointerException here if the callbacks have no listener.
            listener.getClass();
            listener.action.invoke(product);
            ProductItemBinding binding = this.viewHolder.binding;
            // 0 is View.VISIBLE for both views.
            binding.titleView.setVisibility(0);
            binding.overlayView.setVisibility(0);
            binding.ctaView.playEnterAnimation();
            return true;
        }
        return false;
    }
}
