/*
 * Abstract data binding base for a product row. The constructor keeps five views in final fields.
 * setVariable passes the listener and product variables, by their ids, to abstract setters that
 * subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.product.BaseProduct;

/**
 * Binding of a product item: the product's image, its original price and price, a sold mark and a
 * further text. The click listener is data binding variable 74, the product variable 90.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
    public final TextView extraText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView soldText;
    public final ShapeableImageView productImage;
    public BaseProduct product;
    public BaseProductClickListener listener;

    public ProductItemBindingBase(DataBindingComponent bindingComponent, View view, TextView extraText,
            TextView originalPriceText, TextView priceText, TextView soldText, ShapeableImageView productImage) {
        // Zero observed local fields means this base watches no observable of its own.
        super(bindingComponent, view, 0);
        this.extraText = extraText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.soldText = soldText;
        this.productImage = productImage;
    }

    public abstract void setListener(BaseProductClickListener listener);

    public abstract void setProduct(BaseProduct product);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, telling the data binding caller that the variable is not
        // part of this layout.
        if (variableId == 74) {
            setListener((BaseProductClickListener) variable);
        } else if (variableId == 90) {
            // The cast is unchecked, so a value of another type throws ClassCastException.
            setProduct((BaseProduct) variable);
        } else {
            return false;
        }
        return true;
    }
}
