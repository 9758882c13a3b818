package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.ralverex.popchillapp.data.models.order.details.Date;

/**
 * Binding of a delivery period row (list_item_deliver_period): one chip that shows an order date's
 * text. The date is data binding variable 27.
 */
public abstract class OrderDateBindingBase extends ViewDataBinding {
    public final Chip dateChip;
    public Date mDate;

    public OrderDateBindingBase(DataBindingComponent bindingComponent, View view, Chip dateChip) {
        super(bindingComponent, view, 0);
        this.dateChip = dateChip;
    }

    public abstract void setDate(Date date);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 27) {
            return false;
        }
        setDate((Date) variable);
        return true;
    }
}
