/*
 * Holds the views of a data binding layout for the wallet recognition option page. It passes the
 * view model variable on to the subclass: setVariable accepts only id 140, casts the value to
 * WalletRecognizeViewModel and calls the abstract setViewModel, which the concrete binding
 * implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageGroup;

/**
 * Binding of the wallet recognition step's option page: an image radio group of options, an image,
 * texts and a check box, shown by the page the view model is on. The view model is data binding
 * variable 140.
 */
public abstract class RadioImageFilterBindingBase extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RadioImageGroup radioImageGroup;
    public final TextView headerText;
    public final TextView textView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView footerText;
    public WalletRecognizeViewModel viewModel;

    public RadioImageFilterBindingBase(DataBindingComponent bindingComponent, View view, MaterialCheckBox checkBox,
            ImageView imageView, LinearLayout linearLayout, RadioImageGroup radioImageGroup, TextView headerText,
            TextView textView, TextView secondTextView, TextView thirdTextView, TextView footerText) {
        // The 1 is the count of local observable fields that ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, view, 1);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.radioImageGroup = radioImageGroup;
        this.headerText = headerText;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(WalletRecognizeViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells generic binding code that the variable is not
        // part of this layout. A value of the wrong type under id 140 throws ClassCastException at
        // the cast.
        if (variableId != 140) {
            return false;
        }
        setViewModel((WalletRecognizeViewModel) variable);
        return true;
    }
}
