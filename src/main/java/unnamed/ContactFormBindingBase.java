package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a contact form row: a header, a status, a name, a note and an amount, with a divider.
 * The row binds no variables.
 */
public abstract class ContactFormBindingBase extends ViewDataBinding {
    public final View divider;
    public final TextView headerText;
    public final TextView statusText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView amountText;

    public ContactFormBindingBase(DataBindingComponent bindingComponent, View view, View divider, TextView headerText,
            TextView statusText, TextView nameText, TextView noteText, TextView amountText) {
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.headerText = headerText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.amountText = amountText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
