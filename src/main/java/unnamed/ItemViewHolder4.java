/*
 * Abstract data-binding view holder for an order shipping row. It keeps typed references to a
 * checkbox, a text input, a nested RecyclerView and two text views, and leaves binding an
 * OrderShippingViewModel to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemViewHolder4 extends BaseViewHolder2 {
    public final MaterialCheckBox checkBox;
    public final EditText editText;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Not set by this class, so it stays null until a subclass assigns it.
     */
    public OrderShippingViewModel mItem;

    public ItemViewHolder4(DataBindingComponent bindingComponent, View view, MaterialCheckBox radioButton, EditText editText, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(view, 1, bindingComponent);
        this.checkBox = radioButton;
        this.editText = editText;
        this.recyclerView = recyclerView;
        // The first TextView argument becomes titleView and the second becomes subtitleView, so
        // callers must pass them in that order.
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void bind(OrderShippingViewModel orderShippingViewModel);
}
