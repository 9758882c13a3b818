/*
 * Abstract data binding for the seller's receiving section: it exposes the bound views as final
 * fields and declares setters for three variables, which a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the seller's receiving info section (layout_order_seller_receiver): name, address, phone and the modify button. */
public abstract class BuyerObservable extends ViewDataBinding {
    public final View infoView;
    public final TextView modifyButton;
    public final TextView addressText;
    public final TextView nameText;
    public final TextView phoneText;
    /**
     * Boxed Boolean and Long, so these variables can hold null before a value is set.
     */
    public Boolean isEditable;
    public Long selectedId;
    public OrderDetailsViewModel viewModel;

    public BuyerObservable(DataBindingComponent component, View root, View infoView, TextView modifyButton, TextView addressText, TextView nameText, TextView phoneText) {
        // The 4 is ViewDataBinding's count of local observable fields this binding tracks.
        super(component, root, 4);
        this.infoView = infoView;
        this.modifyButton = modifyButton;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setIsEditable(Boolean isEditable);

    public abstract void setSelectedId(Long selectedId);

    public abstract void setViewModel(OrderDetailsViewModel viewModel);
}
