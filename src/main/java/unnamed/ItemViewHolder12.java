/*
 * Binds one row of the listing size list, holding its container and label views. The static
 * inflate method builds rows from the list_item_listing_size layout and wraps them in
 * ItemViewHolder12Impl, the concrete subclass that implements the two abstract bind methods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.Size;

public abstract class ItemViewHolder12 extends BaseViewHolder2 {

    public static final int DEFAULT_VALUE;
    public final FrameLayout container;

    public final TextView label;

    /**
     * Public and mutable, like size below, so any code holding the row can replace it.
     */
    public SizeSelectionListener item;

    public Size size;

    static {
        // DEFAULT_VALUE is assigned here, in the static initializer, rather than inline.
        DEFAULT_VALUE = 0;
    }

    public abstract void bindItem(SizeSelectionListener item);

    public abstract void bindSize(Size size);

    public ItemViewHolder12(DataBindingComponent bindingComponent, View view, FrameLayout container, TextView textView) {
        // Passes 0 as the second argument to the base holder together with the binding component.
        super(view, 0, bindingComponent);
        this.container = container;
        this.label = textView;
    }

    public static ItemViewHolder12 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged, so the caller decides whether the inflated
        // view joins the parent.
        return new ItemViewHolder12Impl(inflater.inflate(R.layout.list_item_listing_size, parent, attachToParent));
    }
}
