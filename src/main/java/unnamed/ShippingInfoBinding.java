/*
 * Data binding for the order's payment info section, holding its info text view and the
 * OrderDetailsViewModel it shows.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the order's payment info section (layout_order_details_payment): its info text. */
public abstract class ShippingInfoBinding extends ViewDataBinding {
    public final TextView infoText;
    public OrderDetailsViewModel viewModel;

    public ShippingInfoBinding(DataBindingComponent component, View root, TextView infoText) {
        // The 1 is the number of observable fields that the base class tracks for this layout.
        super(component, root, 1);
        this.infoText = infoText;
    }

    public abstract void setViewModel(OrderDetailsViewModel viewModel);
}
