/*
 * Turns a tap on a product's save toggle into one onProductAction call. The call carries the
 * product, the position captured at construction and the opposite of the product's current saved
 * flag.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.product.UserProduct;

public final class SavedToggleClickListener implements View.OnClickListener {
    public final UserProduct product;
    public final ProductClickHandler holder;

    public SavedToggleClickListener(UserProduct userProduct, ProductClickHandler productClickHandler, int position) {
        this.product = userProduct;
        this.holder = productClickHandler;
        this.position = position;
    }

    public final int position;

    @Override
    public final void onClick(View view) {
        // For example, a product whose isSaved() is true produces false.
        this.holder.callbacks.onProductAction.invoke(this.product, Integer.valueOf(this.position), Boolean.valueOf(!this.product.isSaved()));
    }
}
