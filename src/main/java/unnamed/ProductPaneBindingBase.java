/*
 * Base binding for a chat's product pane. The constructor receives the views that are already
 * inflated, and data binding passes the bound ProductPane in through setVariable, which hands it
 * to the subclass's setPane.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.sendbird.ProductPane;

/**
 * Binding of a chat's product pane: the product's image, title and price, the order number and
 * whether it ships across countries. The pane is data binding variable 90.
 */
public abstract class ProductPaneBindingBase extends ViewDataBinding {
    public final ShapeableImageView productImage;
    public final ConstraintLayout paneLayout;
    public final View divider;
    public final TextView actionText;
    public final TextView orderNoText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    public ProductPane pane;

    public ProductPaneBindingBase(DataBindingComponent bindingComponent, View view, ShapeableImageView productImage,
            ConstraintLayout paneLayout, View divider, TextView actionText, TextView orderNoText,
            AppCompatTextView priceText, AppCompatTextView titleText) {
        // The 0 is the number of observable fields this binding tracks, as ViewDataBinding's
        // constructor expects.
        super(bindingComponent, view, 0);
        this.productImage = productImage;
        this.paneLayout = paneLayout;
        this.divider = divider;
        this.actionText = actionText;
        this.orderNoText = orderNoText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public abstract void setPane(ProductPane pane);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 90 returns false, which tells the caller that this binding has no such
        // variable. A value of the wrong type under 90 fails at the cast with a
        // ClassCastException.
        if (variableId != 90) {
            return false;
        }
        setPane((ProductPane) variable);
        return true;
    }
}
