/*
 * Binding base for a product row layout. It keeps the row's views as final fields and declares two
 * layout variables, an OrderDetailsViewModel item and a selected flag, whose setters a concrete
 * subclass implements. The constructor only stores the references it is given, so every view must
 * already be inflated before it runs, and none of them can be replaced afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductViewHolder2 extends ViewDataBinding {
    /**
     * Backing field for the item layout variable; storing it is left to the subclass's setItem.
     */
    public OrderDetailsViewModel mItem;
    /**
     * Boxed, so it stays null until a selection state is set.
     */
    public Boolean mSelected;
    public final View priceRow;
    public final View nameRow;
    public final View badgeRow;
    public final View actionRow;
    public final ShapeableImageView photo;
    public final ImageView icon;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final TextView expiryText;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * The arguments after the root view map one to one onto the fields in declaration order;
     * swapping two of the same type still compiles but binds the wrong view.
     */
    public ProductViewHolder2(DataBindingComponent bindingComponent, View view, View priceRow, View nameRow, View badgeRow, View actionRow, ShapeableImageView photo, ImageView icon, LinearLayout topContainer, LinearLayout bottomContainer, ConstraintLayout root, TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText,
      TextView discountText, TextView expiryText, View topDivider, View bottomDivider) {
        // The root view and the count 3 go unchanged to ViewDataBinding.
        super(bindingComponent, view, 3);
        this.priceRow = priceRow;
        this.nameRow = nameRow;
        this.badgeRow = badgeRow;
        this.actionRow = actionRow;
        this.photo = photo;
        this.icon = icon;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setItem(OrderDetailsViewModel orderDetailsViewModel);

    public abstract void setSelected(Boolean selected);
}
