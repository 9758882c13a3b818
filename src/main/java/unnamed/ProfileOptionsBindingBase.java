package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageGroup;

/**
 * Binding of the wallet recognition options page: an image radio group of options with its
 * container and description, or a check box with its hint, chosen by the view model's retry
 * count. The view model is data binding variable 140.
 */
public abstract class ProfileOptionsBindingBase extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final TextView titleText;
    public final LinearLayout container;
    public final RadioImageGroup radioGroup;
    public final TextView headerText;
    public final TextView hintText;
    public final TextView descriptionText;
    public final TextView noteText;
    public final TextView footerText;
    public WalletRecognizeViewModel viewModel;

    public ProfileOptionsBindingBase(DataBindingComponent bindingComponent, View view, MaterialCheckBox checkBox,
            TextView titleText, LinearLayout container, RadioImageGroup radioGroup, TextView headerText,
            TextView hintText, TextView descriptionText, TextView noteText, TextView footerText) {
        super(bindingComponent, view, 1);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.container = container;
        this.radioGroup = radioGroup;
        this.headerText = headerText;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(WalletRecognizeViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 140) {
            return false;
        }
        setViewModel((WalletRecognizeViewModel) variable);
        return true;
    }
}
